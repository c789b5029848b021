// Declared nowhere in the sources; written from ReplayGraphContent (Java, calls LineGraphComposables.showLineGraph).
@file:JvmName("LineGraphComposables")

package graphs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import charts.GraphState
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberBottom
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberStart
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.marker.rememberDefaultCartesianMarker
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.common.component.rememberTextComponent
import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarkerVisibilityListener
import nu.veldezo.event_core.data.model.UnitDistance
import nu.veldezo.event_core.feature.plus.compare.replay.JalmeLorLineGraphOptions

/**
 * The replay's line graph (Vico): the lines of [state]'s chart model ([option] says whether they are pace or speed,
 * in [unit]; [splitTimes] and [colors] are the own participant's split times and each line's colour, as the caller
 * passes them). The marker stays at [markerValue] (an x value) when given; touching the graph moves it and reports
 * the touched x to [onMarkerChange] (null when the marker goes away).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun showLineGraph(
    state: GraphState,
    option: JalmeLorLineGraphOptions,
    unit: UnitDistance,
    markerValue: Double?,
    splitTimes: List<Long>,
    colors: List<Int>,
    onMarkerChange: (Double?) -> Unit,
) {
    val marker = rememberDefaultCartesianMarker(label = rememberTextComponent())
    val listener = object : CartesianMarkerVisibilityListener {
        override fun onShown(marker: CartesianMarker, targets: List<CartesianMarker.Target>) {
            onMarkerChange(targets.firstOrNull()?.x)
        }

        override fun onUpdated(marker: CartesianMarker, targets: List<CartesianMarker.Target>) {
            onMarkerChange(targets.firstOrNull()?.x)
        }

        override fun onHidden(marker: CartesianMarker) {
            onMarkerChange(null)
        }
    }
    CartesianChartHost(
        rememberCartesianChart(
            rememberLineCartesianLayer(),
            startAxis = VerticalAxis.rememberStart(),
            bottomAxis = HorizontalAxis.rememberBottom(),
            marker = marker,
            markerVisibilityListener = listener,
            persistentMarkers = { _ -> if (markerValue != null) marker at markerValue },
        ),
        state.modelProducer,
        Modifier.fillMaxWidth().height(200.dp),
    )
}
