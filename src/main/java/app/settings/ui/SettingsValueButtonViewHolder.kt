package app.settings.ui

import androidx.core.view.isVisible
import app.event.model.OverlayItem
import app.event.model.ValueButton
import app.viewbinding.ItemSettingsValueButtonBinding
import nu.veldezo.event_core.data.model.SettingsButtonAction

/**
 * A settings row with a current value: icon, the action's title, the value, and a tap that hands the action to
 * [onClick]. [isChecked] tells whether a regular row follows, which shows the divider.
 */
class SettingsValueButtonViewHolder(
    private val binding: ItemSettingsValueButtonBinding,
    private val onClick: (SettingsButtonAction) -> Unit,
) : ToggleViewHolder(binding) {

    override fun bindValue(item: OverlayItem, isChecked: Boolean) {
        val button = item as ValueButton
        binding.icon.isVisible = button.iconResId != null
        button.iconResId?.let { binding.icon.setImageResource(it) }
        binding.title.setText(button.action.titleRes)
        binding.value.text = button.value
        binding.divider.isVisible = isChecked
        binding.root.setOnClickListener { onClick(button.action) }
    }
}
