package nu.veldezo.event_core.global

import com.squareup.moshi.Json
import features.FeatureStore

/**
 * An optional part of the app that an event switches on in its list of features; UNKNOWN is the
 * fallback for a feature name this version does not know.
 */
enum class Feature {
    UNKNOWN,

    @Json(name = "live_tracking")
    LIVE_TRACKING,

    @Json(name = "gps_tracking")
    GPS_TRACKING,

    @Json(name = "route")
    ROUTE,

    @Json(name = "rankings")
    RANKINGS,

    @Json(name = "profile")
    PROFILE,

    @Json(name = "weather")
    WEATHER,

    @Json(name = "elevation")
    ELEVATION,

    @Json(name = "mibenix")
    MIBENIX,

    @Json(name = "tracx_plus")
    TRACX_PLUS,

    @Json(name = "recap_video")
    RECAP_VIDEO;

    /** True while the current event has this feature on. */
    fun isEnabled(): Boolean = FeatureStore.getFeatures().contains(this)

    /** [isEnabled] read as a property, as the explore, route, participant and replay screens check a feature. */
    @get:JvmName("isEnabledValue")
    val isEnabled: Boolean get() = isEnabled()

    /** Runs block only when this feature is enabled; gives its result, or null when it did not run. */
    fun <T> applyIfEnabled(block: () -> T): T? = if (isEnabled()) block() else null
}
