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
)
