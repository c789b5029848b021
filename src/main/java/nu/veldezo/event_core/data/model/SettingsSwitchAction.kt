package nu.veldezo.event_core.data.model

import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * Each constant pairs a switch with the string resource used as its title.
 */
enum class SettingsSwitchAction(val titleRes: Int) {
    NEWSLETTER(R.string.settings_newsletter),
    GENERAL_UPDATES(R.string.settings_general_updates),
    LIVE_TRACKING_UPDATES(R.string.settings_live_tracking_updates),
    PRIVATE_ACCOUNT(R.string.settings_private_account);

    companion object {
        /**
         * The live-tracking switches a settings list builds one by one (race feedback, racer updates, race tips); this
         * version keeps a single live-tracking setting, which each of them stands for.
         */
        val RACE_FEEDBACK: SettingsSwitchAction get() = LIVE_TRACKING_UPDATES
        val RACER_UPDATES: SettingsSwitchAction get() = LIVE_TRACKING_UPDATES
        val RACE_TIPS: SettingsSwitchAction get() = LIVE_TRACKING_UPDATES
    }
}
