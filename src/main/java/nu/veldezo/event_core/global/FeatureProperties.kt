package nu.veldezo.event_core.global

import com.mylaps.eventapp.maratoncdmxtelcel.R

/*
 * A feature as the settings' features list shows it (SettingsAdapter's feature rows read item.isEnabled and
 * item.title): whether it is on (the member property Feature.isEnabled), and its name.
 */

/** The string resource of the feature's name. */
val Feature.title: Int
    get() = when (this) {
        Feature.UNKNOWN -> R.string.feature_unknown
        Feature.LIVE_TRACKING -> R.string.feature_live_tracking
        Feature.GPS_TRACKING -> R.string.feature_gps_tracking
        Feature.ROUTE -> R.string.feature_route
        Feature.RANKINGS -> R.string.feature_rankings
        Feature.PROFILE -> R.string.feature_profile
        Feature.WEATHER -> R.string.feature_weather
        Feature.ELEVATION -> R.string.feature_elevation
        Feature.MIBENIX -> R.string.feature_mibenix
        Feature.TRACX_PLUS -> R.string.feature_tracx_plus
        Feature.RECAP_VIDEO -> R.string.feature_recap_video
    }
