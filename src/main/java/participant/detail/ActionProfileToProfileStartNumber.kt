/*
 * Navigation action to the start number bottom sheet that puts the optional start number in a
 * fresh Bundle under the "startNumber" key on each read of arguments.
 */
package participant.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mylaps.eventapp.maratoncdmxtelcel.R

data class ActionProfileToProfileStartNumber(
    val startNumber: String?,
) : NavDirections {
    override val actionId = R.id.action_profile_to_profileStartNumberBottomSheetFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // A null start number is still stored under the key.
            putString("startNumber", startNumber)
        }

    override fun toString(): String {
        return "ActionProfileToProfileStartNumberBottomSheetFragment(startNumber=$startNumber)"
    }
}
