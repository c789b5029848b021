// The edit-profile rows FragmentObserver kind 7 builds (model.ProfileHeaderItem, SettingsButtonItem,
// SettingsDividerItem, SettingsActionItem) submitted to the settings list's SettingsAdapter, which shows
// OverlayItem rows: each is shown as the row of the adapter that carries the same data.
package app.settings

import app.event.model.Button
import app.event.model.EmptyListItem
import app.event.model.Image
import app.event.model.OverlayItem
import app.event.model.ValueButton
import model.ProfileHeaderItem
import model.SettingsActionItem
import model.SettingsButtonItem
import model.SettingsDividerItem

/** Submits the edit-profile rows: header -> image row, button -> value row, divider -> space, action -> button row. */
fun SettingsAdapter.submitList(rows: List<Any>) {
    submitList(rows.mapNotNull { row ->
        when (row) {
            is OverlayItem -> row
            is ProfileHeaderItem -> Image(row.avatarUrl, row.initials ?: "")
            is SettingsButtonItem -> ValueButton(null, row.action, row.value)
            is SettingsDividerItem -> EmptyListItem.INSTANCE
            is SettingsActionItem -> Button(null, row.action, null)
            else -> null
        }
    })
}
