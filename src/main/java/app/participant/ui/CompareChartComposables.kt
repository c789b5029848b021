/*
 * Draws a cartesian chart with a single layer built from the given ranges, axes and marker
 * settings, and takes its data from the supplied model producer.
 */
package app.participant.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.participant.ui.CompareChartLambdas as ParticipantScreensKt
import com.patrykandpatrick.vico.core.cartesian.axis.Axis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import up.p_2
import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerRangeProvider
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarkerVisibilityListener
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayer

private val chartData: Unit = run {
    listOf(0f, 4.2f, 6.9f, 6.1f, 8.8f, 8.2f, 7.9f, 6.0f, 7.1f, 8.0f)
    listOf(0f, 2.4f, 3.9f, 4.1f, 5.8f, 10.2f, 6.9f, 5.0f, 4.7f, 7.0f)
}
/**
 * Only modifier, ranges and modelProducer are required. Axes and markers default to none and the
 * visibility labels to an empty list. The default rangeProvider is created inside remember, so the
 * same instance is kept across recompositions.
 */
@Composable
fun CompareChart(
    modifier: Modifier,
    ranges: List<*>,
    modelProducer: CartesianChartModelProducer,
    startAxis: Axis<*>? = null,
    bottomAxis: Axis<*>? = null,
    marker: ((Any?, Any?) -> Any?)? = null,
    markerVisibilityLabels: List<*> = emptyList<Any?>(),
    markerLabelFormatter: CartesianMarker? = null,
    onMarkerVisibilityChanged: CartesianMarkerVisibilityListener? = null,
    rangeProvider: CartesianLayerRangeProvider = remember { p_2.a }
) {
    // firstel is the only layer in the array passed on below. It is built from ranges with a fixed
    // 8 and the range provider.
    val firstel = np.b_2.b(wp.p_2(ranges), 8, rangeProvider)
    // The chart call receives the layer setup, then modelProducer and modifier, then three nulls,
    // false and lambdaRowCenter, in that order.
    kp.g_2.a(
        kp.r_2.b(
            arrayOf<com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayer<*>>(firstel),
            startAxis,
            bottomAxis,
            markerLabelFormatter,
            onMarkerVisibilityChanged,
            markerVisibilityLabels,
            marker,
        ),
        modelProducer,
        modifier,
        null,
        null,
        null,
        false,
        ParticipantScreensKt.lambdaRowCenter
    )
}
