/*
 * Describes a settings switch tied to a notification channel id, defaulting to a bell icon.
 */
package app.event.model

import com.mylaps.eventapp.maratoncdmxtelcel.R

import nu.veldezo.event_core.data.model.SettingsSwitchAction

data class SwitchNotification(
    override val iconResId: Int? = R.drawable.ic_bell_padded,
    val notificationChannelId: String,
    val currentValue: Boolean,
    val action: SettingsSwitchAction
) : OverlayItem
