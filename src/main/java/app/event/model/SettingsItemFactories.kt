package app.event.model

import androidx.annotation.DrawableRes

import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.data.model.SettingsSwitchAction

/*
 * The settings rows under the parameter names the settings list builder (app.timeline.ScreenMapper, kind 26) passes:
 * drawable for the row's icon, isChecked for a switch's current value, topic for a notification switch's channel.
 */

/** A button row; its colour stays unset. */
fun Button(@DrawableRes drawable: Int? = null, action: SettingsButtonAction): Button =
    Button(iconResId = drawable, action = action, colorResId = null)

/** A toggle row with the given icon (called with named arguments; the order differs from the constructor's). */
fun SwitchRemote(action: SettingsSwitchAction, @DrawableRes drawable: Int?, isChecked: Boolean): SwitchRemote =
    SwitchRemote(iconResId = drawable, currentValue = isChecked, action = action)

/** A notification toggle row with the default bell icon; topic is its notification channel. */
fun SwitchNotification(topic: String, isChecked: Boolean, action: SettingsSwitchAction): SwitchNotification =
    SwitchNotification(notificationChannelId = topic, currentValue = isChecked, action = action)
