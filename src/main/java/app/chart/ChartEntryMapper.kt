/*
 * Converts the paired xValues and yValues lists into pixel points on each drawing pass and hands
 * them to onChartValues. Method a reads the range, bounds and layer sizes from the drawing
 * context. It turns each x into a horizontal pixel against localRange, and its matching y into a
 * vertical pixel against the Start-axis range. The resulting ChartDataPoint list is posted once
 * per call.
 */
package app.chart

import androidx.compose.ui.geometry.Offset as CheckboxNode
import com.patrykandpatrick.vico.core.cartesian.CartesianDrawingContext
import com.patrykandpatrick.vico.core.cartesian.axis.Axis.Position.Vertical.Start
import vp.a_2

internal class ChartEntryMapper(
    private val xValues: ArrayList<Double>,
    private val yValues: ArrayList<Double>,
    private val onChartValues: (data: ChatFragmentBinding) -> Unit,
) : a_2 {
    override fun a(wrapper: CartesianDrawingContext) {
        val count = wrapper.a.l()
        val isReversed = wrapper.a.h()
        val scale = wrapper.e
        val layerDimension = wrapper.d
        val bounds = wrapper.b
        val localRange = wrapper.a.e()
        val yRange = localRange.d(Start.a)
        val offset = (if (isReversed) bounds.left else bounds.right) - scale +
            layerDimension.d() * count
        // Map XY entries
        val entries = xValues.mapNotNull { entry ->
            // Normalize X values
            val xValue = (
                (entry - localRange.b()) / localRange.e()
                ).toFloat()
            // Example: with localRange.b() of 10 and localRange.e() of 2, an entry of 14
            // normalizes to 2 before scaling by layerDimension.a and count.
            val xPixels = xValue * layerDimension.a * count + offset
            // Grab Y value
            val yValue = yValues.getOrNull(xValues.indexOf(entry)) ?: return@mapNotNull null
            // Y grows upward from bounds.bottom: with bottom 500, height 400, yRange.a 0 and
            // yRange.a() 100, a yValue of 25 lands at 400.
            val yPixels =
                bounds.bottom - bounds.height() * ((yValue - yRange.a) / yRange.a()).toFloat()
            // Create XY entry
            ChartDataPoint(
                x = entry,
                y = CheckboxNode(xPixels, yPixels)
            )
        }
        // Post data
        onChartValues(ChatFragmentBinding(entries))
    }
}
