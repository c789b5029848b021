/*
 * Adapts Vico's chart host for two kinds of caller, and both overloads end in CartesianChartHost.
 * The composable overload replaces a null scroll or zoom state with one remembered in the current
 * composition, so it must run inside a composable. The overload that takes an explicit composer
 * and change and default masks does no defaulting of its own: it hands every argument, nulls
 * included, to VicoComposerCalls.cartesianChartHost, and that passes them on to the library host
 * unchanged.
 */
package kp

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.VicoZoomState
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoZoomState
import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer

/**
 * R8 name `kp.g_2`: Vico compose's CartesianChartHostKt; `a` is CartesianChartHost(chart, modelProducer, modifier,
 * scrollState, zoomState, animationSpec, animateIn, placeholder); a null scroll/zoom state means the remembered default.
 */
object g_2 {
    /**
     * Each null state is replaced by one remembered here, so the host keeps its scroll and zoom
     * position across recompositions. A caller that must read or drive that position has to pass
     * its own state object.
     */
    @Composable
    @JvmStatic
    fun a(
        chart: CartesianChart,
        modelProducer: CartesianChartModelProducer,
        modifier: Modifier,
        scrollState: VicoScrollState?,
        zoomState: VicoZoomState?,
        animationSpec: AnimationSpec<Float>?,
        animateIn: Boolean,
        placeholder: @Composable BoxScope.() -> Unit,
    ) = CartesianChartHost(
        chart,
        modelProducer,
        modifier,
        scrollState ?: rememberVicoScrollState(),
        zoomState ?: rememberVicoZoomState(),
        animationSpec,
        animateIn,
        placeholder,
    )

    /** CartesianChartHost with the caller's composer and masks (WeatherForecastLambda); null = the library default. */
    @JvmStatic
    fun a(
        chart: CartesianChart,
        modelProducer: CartesianChartModelProducer,
        modifier: Modifier?,
        scrollState: VicoScrollState?,
        zoomState: VicoZoomState?,
        animationSpec: AnimationSpec<Float>?,
        animateIn: Boolean,
        placeholder: Function3<*, *, *, *>?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) = VicoComposerCalls.cartesianChartHost(
        chart, modelProducer, modifier, scrollState, zoomState, animationSpec, animateIn, placeholder, composer, changed,
        defaults,
    )
}
