package app.elevation.chart

import app.event.model.ElevationPoint

/**
 * Every field defaults to empty or zero, so a fresh state holds no elevation data.
 */
data class ElevationUiState(
    val elevationPoints: List<ElevationPoint> = listOf(),
    val maxElevation: Double = 0.0,
    val minElevation: Double = 0.0,
    val elevationGain: Double = 0.0
) {
    /** copy under the short names SuspendTask's elevation load uses (max, min, gain). */
    fun copy(max: Double, min: Double, gain: Double): ElevationUiState =
        copy(elevationPoints, max, min, gain)

    /** copy of the chart points under the name SuspendTask's elevation load uses. */
    fun copy(items: List<ElevationPoint>): ElevationUiState = copy(elevationPoints = items)
}
