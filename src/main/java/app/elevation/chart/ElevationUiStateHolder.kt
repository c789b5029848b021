package app.elevation.chart

import app.event.model.ElevationPoint

/**
 * The elevation screen's state under the name the recap's ComposeBranchLambda reads it by (declared nowhere in the
 * sources): ElevationUiState, whose points the chart and the statistics card draw ([state]).
 */
typealias ElevationUiStateHolder = ElevationUiState

/** The elevation points of the state, as the chart and the statistics card take them. */
val ElevationUiState.state: List<ElevationPoint>
    get() = elevationPoints
