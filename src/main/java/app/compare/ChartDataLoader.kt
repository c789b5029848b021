/*
 * Builds the chart state for ParticipantDetailViewModel in one pass: the highlighted and entry
 * coordinate lists from ShowService become two DataPoint lists, an avatar drawable becomes at most
 * one AvatarMarker, and all of it goes into a new BarGraphData that replaces whatever
 * chartDataFlow held. The previous value passed to update is never read, so each load rebuilds the
 * whole chart.
 */
package app.compare

import android.app.Application
import app.compose.bridge.ColorTokens
import app.compose.bridge.ColorUtils
import app.event.model.AvatarMarker
import app.event.model.AverageLine
import app.event.model.BarGraphData
import app.event.model.DataPoint
import app.event.model.ProgressDispatcher
import app.map.MarkerStyle
import app.util.loadDrawable
import kotlinx.coroutines.flow.update

class ChartDataLoader(
    private val viewModel: ParticipantDetailViewModel,
    private val appContext: Application
) {
    suspend fun load() {
        // update retries its lambda if chartDataFlow changes at the same time, so everything
        // inside, including the drawable load, may run more than once for one call.
        viewModel.chartDataFlow.update {
            // Data points
            val dataPoints = ShowService.highlightedX.mapIndexed { index, x ->
                DataPoint(x, ShowService.highlightedY[index], null)
            }

            // Each x is paired with the y at the same index, in both this list and the one above.
            // The y list must be at least as long as the x list, or the indexing throws.
            val elevationPoints = ShowService.entryX.mapIndexed { index, x ->
                DataPoint(x, ShowService.entryY[index], null)
            }

            // Avatar
            val markerStyle = MarkerStyle(
                size = 54f, outerStrokeColor = ColorUtils.colorOf(ColorTokens.primary)
            )
            // listOfNotNull turns a null from loadDrawable into an empty marker list, so a failed
            // avatar load still yields a chart.
            val avatarMarkers = listOfNotNull(
                loadDrawable(AVATAR_URL, appContext, markerStyle, null)?.let { AvatarMarker(it) }
            )

            val progressDispatcher = ProgressDispatcher()

            val averageLine = AverageLine()

            BarGraphData(
                dataPoints,
                elevationPoints,
                avatarMarkers,
                listOf(progressDispatcher),
                averageLine
            )
        }
    }

    private companion object {
        const val AVATAR_URL =
            "https://static.vecteezy.com/system/resources/previews/029/271/069/original/avatar-profile-icon-in-flat-style-female-user-profile-illustration-on-isolated-background-women-profile-sign-business-concept-vector.jpg"
    }
}
