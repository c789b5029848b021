package model

/**
 * The app's local settings as the settings screen shows them (declared nowhere; written from SettingsFragment):
 * how many minutes before a start the reminder notification comes.
 */
data class AppSettings(val minutesBeforeNotification: Int)
