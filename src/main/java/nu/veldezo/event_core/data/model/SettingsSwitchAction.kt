package nu.veldezo.event_core.data.model

import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * Each constant pairs a switch with the string resource used as its title.
 */
enum class SettingsSwitchAction(val titleRes: Int) {
    NEWSLETTER(R.string.settings_newsletter),
    GENERAL_UPDATES(R.string.settings_general_updates),
    LIVE_TRACKING_UPDATES(R.string.settings_live_tracking_updates),
    PRIVATE_ACCOUNT(R.string.settings_private_account)
}
