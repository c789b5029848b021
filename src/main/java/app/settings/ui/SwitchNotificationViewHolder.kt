package app.settings.ui

import androidx.core.view.isVisible
import app.event.model.OverlayItem
import app.event.model.SwitchNotification
import app.viewbinding.ItemSettingsSwitchBinding
import nu.veldezo.event_core.data.model.SettingsSwitchAction

/** The name ToggleListener gives the notification switch holder. */
typealias ToggleHolder = SwitchNotificationViewHolder

/**
 * A notification switch row of the settings list: icon, the action's title and the switch at the row's current
 * value; a change goes through ToggleListener (index 0) to [onChanged]. [isChecked] of bindValue tells whether a
 * regular row follows, which shows the divider.
 */
class SwitchNotificationViewHolder(
    private val binding: ItemSettingsSwitchBinding,
    private val onChanged: (SettingsSwitchAction, Boolean) -> Unit,
) : ToggleViewHolder(binding) {

    override fun bindValue(item: OverlayItem, isChecked: Boolean) {
        val switch = item as SwitchNotification
        binding.icon.isVisible = switch.iconResId != null
        switch.iconResId?.let { binding.icon.setImageResource(it) }
        binding.title.setText(switch.action.titleRes)
        // The listener is removed while the stored value is set, so binding reports no change.
        binding.switchView.setOnCheckedChangeListener(null)
        binding.switchView.isChecked = switch.currentValue
        binding.switchView.setOnCheckedChangeListener(ToggleListener(this, item, 0))
        binding.divider.isVisible = isChecked
    }

    fun onToggle(action: SettingsSwitchAction, isChecked: Boolean) = onChanged(action, isChecked)
}
