package nu.veldezo.event_core.global

/**
 * An optional part of the app that an event switches on in its list of features; UNKNOWN is the
 * fallback for a feature name this version does not know.
 */
enum class Feature {
    UNKNOWN,
    LIVE_TRACKING,
    GPS_TRACKING,
    ROUTE,
    RANKINGS,
    PROFILE,
    WEATHER,
    ELEVATION,
    MIBENIX,
    TRACX_PLUS,
    RECAP_VIDEO,
}
