package app.chart

import android.graphics.RectF

internal class LineRenderer(
    private val xAccessor: (entry: aq.g_2) -> Number,
    private val lineRenderer: zp.a_2,
) : vp.a_2 {

    override fun b(wrapper: sp.g_2) {
        val keyMap = wrapper.a.k().d
        // The accessor reads x from the key map, so the line follows the current key entry.
        val xValue = xAccessor(keyMap).toFloat()
        val isReversed = wrapper.a.h()
        val scale = wrapper.e
        val bounds = wrapper.b
        val layerDimension = wrapper.d
        val topOffset =
            (if (isReversed) bounds.left else bounds.right) - scale + layerDimension.d() *
                wrapper.a.l()
        // Normalize values
        val localRange = wrapper.a.e()
        val position = xValue - localRange.b()
        // The mapping here matches the points in ChartEntryMapper, so the line lines up with them.
        val xPixel = (
            position / localRange.e()
            ).toFloat() * layerDimension.a *
            wrapper.a.l() + topOffset
        // Draw line
        lineRenderer.drawVertical(wrapper, xPixel, bounds.top, bounds.bottom)
    }

    private val tempRect = RectF()
}
