package tp

import com.patrykandpatrick.vico.core.cartesian.CartesianDrawingContext
import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayerDimensions

/**
 * R8 name `tp.q_2`: Vico's HorizontalAxis.ItemPlacer under R8's member names, as app.chart.LinearAxisRenderer
 * implements it. The app was built on an earlier Vico whose placer took fewer arguments: a, b, c, e and f get the
 * ones that version gave (the label width is left out; c and e get the tick thickness first), and the library's
 * members answer from them. a = first label value, b = width-measurement labels, c/e = start/end layer margin,
 * f = height-measurement labels, h = label values.
 */
interface q_2 : HorizontalAxis.ItemPlacer {
    fun a(context: CartesianMeasuringContext): Double?

    fun b(context: CartesianMeasuringContext, layerDimensions: CartesianLayerDimensions, fullXRange: ClosedFloatingPointRange<Double>?): List<Double>

    fun c(tickThickness: Float, context: CartesianMeasuringContext, layerDimensions: CartesianLayerDimensions): Float

    fun e(tickThickness: Float, context: CartesianMeasuringContext, layerDimensions: CartesianLayerDimensions): Float

    fun f(context: CartesianMeasuringContext, layerDimensions: CartesianLayerDimensions, fullXRange: ClosedFloatingPointRange<Double>?): List<Double>

    fun h(
        context: CartesianDrawingContext,
        visibleXRange: ClosedFloatingPointRange<Double>?,
        fullXRange: ClosedFloatingPointRange<Double>?,
        maxLabelWidth: Float,
    ): List<Double>

    override fun getFirstLabelValue(context: CartesianMeasuringContext, maxLabelWidth: Float): Double? = a(context)

    override fun getLabelValues(
        context: CartesianDrawingContext,
        visibleXRange: ClosedFloatingPointRange<Double>,
        fullXRange: ClosedFloatingPointRange<Double>,
        maxLabelWidth: Float,
    ): List<Double> = h(context, visibleXRange, fullXRange, maxLabelWidth)

    override fun getWidthMeasurementLabelValues(
        context: CartesianMeasuringContext,
        layerDimensions: CartesianLayerDimensions,
        fullXRange: ClosedFloatingPointRange<Double>,
    ): List<Double> = b(context, layerDimensions, fullXRange)

    override fun getHeightMeasurementLabelValues(
        context: CartesianMeasuringContext,
        layerDimensions: CartesianLayerDimensions,
        fullXRange: ClosedFloatingPointRange<Double>,
        maxLabelWidth: Float,
    ): List<Double> = f(context, layerDimensions, fullXRange)

    override fun getStartLayerMargin(
        context: CartesianMeasuringContext,
        layerDimensions: CartesianLayerDimensions,
        tickThickness: Float,
        maxLabelWidth: Float,
    ): Float = c(tickThickness, context, layerDimensions)

    override fun getEndLayerMargin(
        context: CartesianMeasuringContext,
        layerDimensions: CartesianLayerDimensions,
        tickThickness: Float,
        maxLabelWidth: Float,
    ): Float = e(tickThickness, context, layerDimensions)
}
