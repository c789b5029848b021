package app.chart.formatter

import chart.ChartContext
import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.axis.Axis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter

/** An axis label formatter of the app's graphs: Vico's value formatter, whose label is [newTextForValue]. */
interface ChartValueFormatter : CartesianValueFormatter {
    fun newTextForValue(chartContext: ChartContext, value: Double): CharSequence

    override fun format(
        context: CartesianMeasuringContext,
        value: Double,
        verticalAxisPosition: Axis.Position.Vertical?,
    ): CharSequence = newTextForValue(context, value)
}
