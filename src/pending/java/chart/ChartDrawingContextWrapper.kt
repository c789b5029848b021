/*
 * Forwards ChartContext calls to the wrapped context and adds bounds, dimensions, scales and a
 * replaceable canvas. drawWithCanvas swaps the canvas for one block, then restores the previous
 * one.
 */
package chart

import android.graphics.Canvas
import android.graphics.RectF

import geometry.PointScope

import layer.LayerDimensions

class ChartDrawingContextWrapper(
    @JvmField val context: ChartContext,
    @JvmField val bounds: RectF,
    @JvmField var canvas: Canvas,
    @JvmField val layerDimensions: LayerDimensions,
    @JvmField val scaleX: Float,
    @JvmField val scaleY: Float,
) : ChartContext by context, PointScope {

    fun drawWithCanvas(canvas: Canvas, draw: () -> Unit) {
        val previousCanvas = this.canvas
        this.canvas = canvas
        draw()
        this.canvas = previousCanvas
    }
}
