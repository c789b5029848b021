package vp

import com.patrykandpatrick.vico.core.cartesian.CartesianDrawingContext
import com.patrykandpatrick.vico.core.cartesian.decoration.Decoration

/**
 * R8 name `vp.a_2`: Vico's Decoration (drawn under or over the chart's layers) under R8's member names, as app.chart's
 * ChartEntryMapper (a) and LineRenderer (b) implement it: a = drawUnderLayers, b = drawOverLayers; each draws
 * nothing unless overridden.
 */
interface a_2 : Decoration {
    fun a(wrapper: CartesianDrawingContext) {}

    fun b(wrapper: CartesianDrawingContext) {}

    override fun drawUnderLayers(context: CartesianDrawingContext) = a(context)

    override fun drawOverLayers(context: CartesianDrawingContext) = b(context)
}
