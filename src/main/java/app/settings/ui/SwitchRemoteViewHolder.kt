package app.settings.ui

import androidx.core.view.isVisible
import app.event.model.OverlayItem
import app.event.model.SwitchRemote
import app.viewbinding.ItemSettingsSwitchBinding
import nu.veldezo.event_core.data.model.SettingsSwitchAction

/** The name ToggleListener gives the remote switch holder. */
typealias RemoteToggleHolder = SwitchRemoteViewHolder

/**
 * A switch row of the settings list whose value is kept by the server (newsletter, private account): icon, the
 * action's title and the switch at the row's current value; a change goes through ToggleListener (index 1) to
 * [onChanged]. [isChecked] of bindValue tells whether a regular row follows, which shows the divider.
 */
class SwitchRemoteViewHolder(
    private val binding: ItemSettingsSwitchBinding,
    private val onChanged: (SettingsSwitchAction, Boolean) -> Unit,
) : ToggleViewHolder(binding) {

    override fun bindValue(item: OverlayItem, isChecked: Boolean) {
        val switch = item as SwitchRemote
        binding.icon.isVisible = switch.iconResId != null
        switch.iconResId?.let { binding.icon.setImageResource(it) }
        binding.title.setText(switch.action.titleRes)
        // The listener is removed while the stored value is set, so binding reports no change.
        binding.switchView.setOnCheckedChangeListener(null)
        binding.switchView.isChecked = switch.currentValue
        binding.switchView.setOnCheckedChangeListener(ToggleListener(this, item, 1))
        binding.divider.isVisible = isChecked
    }

    fun onToggle(action: SettingsSwitchAction, isChecked: Boolean) = onChanged(action, isChecked)
}
