package app.settings.ui

import androidx.core.view.isVisible
import app.event.model.Button
import app.event.model.OverlayItem
import app.viewbinding.ItemSettingsButtonBinding
import nu.veldezo.event_core.data.model.SettingsButtonAction

/**
 * A button row of the settings list: icon, the action's title (in the row's colour, if it has one) and a tap that
 * hands the action to [onClick]. [isChecked] tells whether a regular row follows, which shows the divider.
 */
class SettingsButtonViewHolder(
    private val binding: ItemSettingsButtonBinding,
    private val onClick: (SettingsButtonAction) -> Unit,
) : ToggleViewHolder(binding) {

    private val defaultTitleColors = binding.title.textColors

    override fun bindValue(item: OverlayItem, isChecked: Boolean) {
        val button = item as Button
        binding.icon.isVisible = button.iconResId != null
        button.iconResId?.let { binding.icon.setImageResource(it) }
        binding.title.setText(button.action.titleRes)
        button.colorResId?.let { binding.title.setTextColor(binding.root.context.getColor(it)) }
            ?: binding.title.setTextColor(defaultTitleColors)
        binding.divider.isVisible = isChecked
        binding.root.setOnClickListener { onClick(button.action) }
    }
}
