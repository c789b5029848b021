package nu.veldezo.event_core.global

import com.squareup.moshi.Json
import features.FeatureStore

/**
 * A part of the app that an event switches on in its "features" list. The app's Moshi reads any
 * other value as UNKNOWN, which is never enabled by an event and never offered in the settings.
 */
enum class Feature {
    @Json(name = "live_tracking")
    LIVE_TRACKING,

    @Json(name = "route")
    ROUTE,

    @Json(name = "rankings")
    RANKINGS,

    @Json(name = "profile")
    PROFILE,

    @Json(name = "weather")
    WEATHER,

    @Json(name = "mibenix")
    MIBENIX,

    @Json(name = "tracx_plus")
    TRACX_PLUS,

    @Json(name = "gps_tracking")
    GPS_TRACKING,

    @Json(name = "elevation")
    ELEVATION,

    @Json(name = "recap_video")
    RECAP_VIDEO,

    UNKNOWN;

    /** True while the current event (or a local switch) has this feature on. */
    fun isEnabled(): Boolean = FeatureStore.getFeatures().contains(this)

    /** Runs block only when this feature is enabled; gives its result, or null when it did not run. */
    fun <T> applyIfEnabled(block: () -> T): T? = if (isEnabled()) block() else null
}
