/*
 * Runs one of two suspending loads for raceId on the LiveMapViewModel. Case 0 fetches the race
 * elevation, converts it to points and stores them in gpsStatusFlow. Any other index refreshes the
 * race and passes the result to handleResult.
 */
package app.tracking

import app.elevation.toElevationPoints
import results.handleResult
import kotlinx.coroutines.flow.update

class RouteLoadSuspendLambda(
    private val viewModel: LiveMapViewModel,
    private val raceId: Long,
    private val caseIndex: Int,
) {

    suspend operator fun invoke() {
        when (caseIndex) {
            0 -> {
                val elevation = viewModel.elevationRepository.fetchRaceElevation(raceId)
                val elevationPoints = toElevationPoints(elevation)

                // The update lambda copies the previous state and changes only elevationPoints, so
                // the other GPS status fields are kept.
                viewModel.gpsStatusFlow.update { oldState ->
                    oldState.copy(
                        elevationPoints = elevationPoints,
                    )
                }
            }

            else -> handleResult(
                viewModel.raceRepository.refreshRace(
                    raceId
                )
            )
        }
    }
}
