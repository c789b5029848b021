/*
 * Bridges loosely typed chart arguments to Vico's rememberCartesianChart. The composable b casts
 * the axes and decorations to the library's types and wraps a two-argument persistent-marker
 * function as a receiver lambda. The bWithComposer overload hands its arguments to
 * VicoComposerCalls, and that calls the composable b with the caller's composer. c forwards to
 * rememberVicoScrollState with the caller's composer and masks.
 */
package kp

import com.patrykandpatrick.vico.core.cartesian.Scroll
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import com.patrykandpatrick.vico.core.cartesian.axis.Axis
import com.patrykandpatrick.vico.core.cartesian.decoration.Decoration
import com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayer
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarkerVisibilityListener
import com.patrykandpatrick.vico.core.common.data.ExtraStore

/**
 * R8 name `kp.r_2`: Vico compose's CartesianChartKt; `b` is rememberCartesianChart(layers, startAxis, bottomAxis,
 * marker, markerVisibilityListener, decorations, persistentMarkers).
 */
object r_2 {
    /**
     * The casts below are unchecked because generic types are erased at runtime. An axis of the
     * wrong position type, or a list element that is not a Decoration, is not caught here and
     * fails only where the library uses it.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun b(
        layers: Array<CartesianLayer<*>>,
        startAxis: Axis<*>?,
        bottomAxis: Axis<*>?,
        marker: CartesianMarker?,
        markerVisibilityListener: CartesianMarkerVisibilityListener?,
        decorations: List<*>,
        persistentMarkers: ((Any?, Any?) -> Any?)?,
    ): CartesianChart {
        // Turns f(receiver, store) into a lambda with a PersistentMarkerScope receiver, so f gets
        // the scope as its first argument and the ExtraStore as its second. A null function stays
        // null.
        val markers: (CartesianChart.PersistentMarkerScope.(ExtraStore) -> Unit)? =
            persistentMarkers?.let { f -> { store -> f(this, store) } }
        // The spread passes the layers as the library's vararg, in array order.
        return rememberCartesianChart(
            *layers,
            startAxis = startAxis as Axis<Axis.Position.Vertical.Start>?,
            bottomAxis = bottomAxis as Axis<Axis.Position.Horizontal.Bottom>?,
            marker = marker,
            markerVisibilityListener = markerVisibilityListener,
            decorations = decorations as List<Decoration>,
            persistentMarkers = markers,
        )
    }

    /** rememberCartesianChart with the caller's composer (WeatherForecastLambda): the composable above, changed 0. */
    @JvmStatic
    @JvmName("bWithComposer")
    @Suppress("UNCHECKED_CAST")
    fun b(
        layers: Array<CartesianLayer<*>>,
        startAxis: Axis<*>?,
        bottomAxis: Axis<*>?,
        marker: CartesianMarker?,
        markerVisibilityListener: CartesianMarkerVisibilityListener?,
        decorations: List<*>,
        persistentMarkers: Function2<*, *, *>?,
        composer: Composer,
        changed: Int,
    ): CartesianChart = VicoComposerCalls.rememberCartesianChart(
        layers, startAxis, bottomAxis, marker, markerVisibilityListener, decorations,
        persistentMarkers as Function2<Any?, Any?, Any?>?, composer,
    )

    /** rememberVicoScrollState(initialScroll = initialScroll) with the caller's composer and masks. */
    @JvmStatic
    fun c(initialScroll: Scroll.Absolute, composer: Composer, changed: Int, defaults: Int): VicoScrollState =
        VicoComposerCalls.rememberVicoScrollState(initialScroll, composer, changed, defaults)
}
