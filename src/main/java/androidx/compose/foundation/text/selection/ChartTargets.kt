package androidx.compose.foundation.text.selection

import chartmodel.ChartPosition
import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
import java.util.SortedMap
import kotlin.math.abs

/**
 * The marker targets of a Vico chart under a canvas point (d0_2 kind 17's scrub check): of the targets the chart
 * stored on its last draw, those whose canvas x lies closest to the point's x; empty before the first draw.
 * The stored targets are protected in Vico 2.0.3 (getMarkerTargets()), so they are read by reflection.
 */
@Suppress("UNCHECKED_CAST")
fun CartesianChart.findTargets(position: ChartPosition): List<CartesianMarker.Target> {
    val getter = CartesianChart::class.java.getDeclaredMethod("getMarkerTargets").apply { isAccessible = true }
    val stored = getter.invoke(this) as SortedMap<Double, List<CartesianMarker.Target>>
    val all = stored.values.flatten()
    if (all.isEmpty()) return emptyList()
    val nearest = all.minOf { abs(it.canvasX - position.x) }
    return all.filter { abs(it.canvasX - position.x) == nearest }
}
