package nu.veldezo.event_core.feature.timetable

/** Slope of an elevation gain. */
enum class ElevationGainSlope { DOWNHILL, UPHILL, FLAT }
