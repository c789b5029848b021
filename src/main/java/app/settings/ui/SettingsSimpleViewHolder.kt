package app.settings.ui

import app.event.model.OverlayItem
import androidx.viewbinding.ViewBinding

/** A settings row with nothing to bind (the space between sections). */
class SettingsSimpleViewHolder(binding: ViewBinding) : ToggleViewHolder(binding) {

    override fun bindValue(item: OverlayItem, isChecked: Boolean) = Unit
}
