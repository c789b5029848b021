/*
 * Overlay item pairing an optional icon and color with a settings action.
 */
package app.event.model

import nu.veldezo.event_core.data.model.SettingsButtonAction

data class Button(
    override val iconResId: Int?,
    val action: SettingsButtonAction,
    val colorResId: Int?,
) : OverlayItem
