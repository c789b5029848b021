package nu.veldezo.event_core.feature.timetable

/**
 * Whether the course rises, falls or stays level at a participant's position on the elevation
 * profile.
 */
enum class ElevationGainSlope {
    DOWNHILL,
    UPHILL,
    FLAT,
}
