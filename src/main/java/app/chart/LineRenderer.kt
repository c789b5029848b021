/*
 * Draws one vertical line across the chart bounds, at an x value read through xAccessor from the
 * ExtraStore at wrapper.a.k().d. Method b scales that x to a pixel with the same offset and
 * normalization that ChartEntryMapper applies to its entries. It then passes the pixel to
 * lineRenderer.drawVertical, spanning from bounds.top to bounds.bottom.
 */
package app.chart

import android.graphics.RectF
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import com.patrykandpatrick.vico.core.cartesian.CartesianDrawingContext
import com.patrykandpatrick.vico.core.common.component.LineComponent

internal class LineRenderer(
    private val xAccessor: (entry: com.patrykandpatrick.vico.core.common.data.ExtraStore) -> Number,
    private val lineRenderer: com.patrykandpatrick.vico.core.common.component.LineComponent,
) : vp.a_2 {

    override fun b(wrapper: com.patrykandpatrick.vico.core.cartesian.CartesianDrawingContext) {
        val keyMap = wrapper.a.k().d
        val xValue = xAccessor(keyMap).toFloat()
        val isReversed = wrapper.a.h()
        val scale = wrapper.e
        val bounds = wrapper.b
        val layerDimension = wrapper.d
        // The start edge flips to bounds.left when isReversed, matching the offset
        // ChartEntryMapper computes.
        val topOffset =
            (if (isReversed) bounds.left else bounds.right) - scale + layerDimension.d() *
                wrapper.a.l()
        // Normalize values
        val localRange = wrapper.a.e()
        val position = xValue - localRange.b()
        // Given the same context values, a line drawn at a mapped entry's x lands on that entry's
        // pixel column, up to float rounding.
        val xPixel = (
            position / localRange.e()
            ).toFloat() * layerDimension.a *
            wrapper.a.l() + topOffset
        // Draw line
        lineRenderer.drawVertical(wrapper, xPixel, bounds.top, bounds.bottom)
    }

    private val tempRect = RectF()
}
