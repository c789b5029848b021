/*
 * Describes an overlay settings switch with an optional drawable icon, state and action.
 */
package app.event.model

import androidx.annotation.DrawableRes

import nu.veldezo.event_core.data.model.SettingsSwitchAction

data class SwitchRemote(
    @DrawableRes override val iconResId: Int?,
    val currentValue: Boolean,
    val action: SettingsSwitchAction
) : OverlayItem
