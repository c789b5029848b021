package app.settings.ui

import app.event.model.HeaderItem
import app.event.model.OverlayItem
import app.viewbinding.ItemSettingsHeaderBinding

/** A section header of the settings list: shows the header's title. */
class SettingsItemViewHolder(private val binding: ItemSettingsHeaderBinding) : ToggleViewHolder(binding) {

    override fun bindValue(item: OverlayItem, isChecked: Boolean) {
        binding.title.setText((item as HeaderItem).titleRes)
    }
}
