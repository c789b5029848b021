package app.elevation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.elevation.chart.ElevationChartContent
import app.event.model.ElevationPoint

/**
 * The live map pager's elevation page (declared nowhere in the sources; written from its caller,
 * app.tracking.ParticipantPagerItem): the race's elevation profile ([data]) with the shown participants'
 * positions on it as dots; tapping a dot hands it to [onReset], which brings the pager back to it.
 */
@Composable
fun ElevationComposeView(
    modifier: Modifier,
    data: List<ElevationPoint>,
    participantPositions: List<*>,
    onReset: (Any?) -> Unit,
) {
    ElevationChartContent(modifier, data, null, participantPositions, onReset)
}
