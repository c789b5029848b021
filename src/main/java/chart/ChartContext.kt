package chart

import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartRanges

/** The chart context the axis label formatters get: Vico's measuring context (model, ranges). */
typealias ChartContext = CartesianMeasuringContext

/** The chart's model (series and extra store), as the formatters read it. */
fun ChartContext.model(): CartesianChartModel = model

/** The chart's x and y ranges, as the formatters read them. */
fun ChartContext.ranges(): CartesianChartRanges = ranges

/** The end of the x range: the label there names the unit instead of a distance. */
fun CartesianChartRanges.boundary(): Double = maxX
