/*
 * Handles the two buttons of the shortcut detail sheet: action 0 opens the shortcut's button URL,
 * and any other action shares a reference to the shortcut within the current event.
 */
package app.coroutines

import android.view.View
import app.event.EventTheme
import app.event.model.EntityReference
import app.share.shareContent
import app.ui.util.openUrlFromFragment
import nu.veldezo.event_core.feature.shortcut.ShortcutDetailBottomSheetFragment

class ShortcutClickListener(
    val fragment: ShortcutDetailBottomSheetFragment,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> with(fragment) {
                // The URL is null when no shortcut state is loaded yet and is passed on as is.
                val url = viewModel.shortcutState.value?.buttonUrl
                openUrlFromFragment(this, url)
            }
            else -> with(fragment) {
                val reference = EntityReference(
                    "shortcut",
                    "shortcut_id",
                    viewModel.shortcutId,
                    EventTheme.getEventId()
                )
                requireActivity().shareContent(reference)
            }
        }
    }
}
