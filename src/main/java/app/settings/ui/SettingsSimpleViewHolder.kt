package app.settings.ui

import app.event.model.OverlayItem
import ui.ComposeScope

/** A settings row with nothing to bind (the space between sections). */
class SettingsSimpleViewHolder(binding: ComposeScope) : ToggleViewHolder(binding) {

    override fun bindValue(item: OverlayItem, isChecked: Boolean) = Unit
}
