/*
 * Holds one shortcut entry parsed from JSON and turns its type string into a navigation target.
 * Three types map to fixed global actions, and "custom" builds an action that carries the
 * shortcut's id. Any other type yields null, and so does a different letter case such as
 * "Program".
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass
import app.modules.ShortcutDetailBottomSheetAction
import com.mylaps.eventapp.maratoncdmxtelcel.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

@JsonClass(generateAdapter = true)
data class ListShortcut(
    @JvmField
    val id: Long,
    val icon: Icon?,
    val type: String,
    val title: String?,
    val subtitle: String?,
    val url: String?,
) {
    /** Navigation target for this shortcut's type, or null for an unsupported type. */
    fun resolveAction(): NavDirections? = when (type) {
        "program" -> ActionOnlyNavDirections(R.id.action_global_programBottomSheetFragment)
        "contact" -> ActionOnlyNavDirections(R.id.action_global_contactBottomSheetFragment)
        "selfie" -> ActionOnlyNavDirections(R.id.action_global_selfie)
        "custom" -> ShortcutDetailBottomSheetAction(id)

        else -> null
    }
}
