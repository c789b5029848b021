/*
 * Groups an elevation, its gain, its grade and an ElevationGainSlope into one value with
 * data-class equality.
 */
package app.elevation.chart

import nu.veldezo.event_core.feature.timetable.ElevationGainSlope

data class ParticipantElevationInfo(
    val elevation: Double,
    val gain: Double,
    val grade: Double,
    val slope: ElevationGainSlope
)
