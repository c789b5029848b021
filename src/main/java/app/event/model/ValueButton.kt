package app.event.model

import nu.veldezo.event_core.data.model.SettingsButtonAction

/**
 * A settings row that shows its action's title with the current value beside it (units, appearance, ...);
 * a tap hands the action to the screen, as for Button.
 */
data class ValueButton(
    override val iconResId: Int?,
    val action: SettingsButtonAction,
    val value: String,
) : OverlayItem
