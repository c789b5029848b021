package app.settings.ui

import android.widget.CompoundButton
import app.event.model.OverlayItem
import app.event.model.SwitchNotification
import app.event.model.SwitchRemote

/**
 * Forwards a switch change to the holder's callback; the index selects
 * whether holder and item are the notification or the remote kind.
 */
class ToggleListener(
    val owner: ToggleViewHolder, // ToggleHolder or RemoteToggleHolder
    val item: OverlayItem,
    val index: Int,
) : CompoundButton.OnCheckedChangeListener {

    /**
     * Index 0 pairs a ToggleHolder with a SwitchNotification; any other index pairs a
     * RemoteToggleHolder with a SwitchRemote. A mismatched pair throws ClassCastException on the
     * first change.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        when (index) {
            0 -> {
                val holder = owner as ToggleHolder
                val notification = item as SwitchNotification
                holder.onToggle(notification.action, isChecked)
            }
            else -> {
                val holder = owner as RemoteToggleHolder
                val remote = item as SwitchRemote
                holder.onToggle(remote.action, isChecked)
            }
        }
    }
}
