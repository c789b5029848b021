/*
 * Marker measurement that ignores all of its inputs and reports 0f.
 */
package chart

import android.graphics.RectF

import layer.LayerDimensions

/**
 * A [MarkerProvider] that always returns 0.
 */
class ZeroValueProvider : MarkerProvider {
    override fun measure(
        chartContext: ChartContext,
        bounds: LayerDimensions,
        markerBounds: RectF,
        tickThickness: Float,
    ) = 0f
}
