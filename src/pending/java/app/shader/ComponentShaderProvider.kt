/*
 * Builds a shader by drawing a ChartComponent into a square ARGB_8888 bitmap and tiling that
 * bitmap with the configured x and y tile modes. The drawing itself is done by a ShaderDrawAction
 * with action 0.
 */
package app.shader

import app.analytics.ValueMap
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Shader
import com.patrykandpatrick.vico.core.common.DrawingContext as ChartDrawingContextWrapper
import chartscope.context
import chartscope.toPixels
import chartscope.drawWithCanvas
import component.ChartComponent

/**
 * Shader provider for making shaders based on a [ChartComponent].
 */
data class ComponentShaderProvider(
    val component: ChartComponent,
    val componentSizeDp: Float,
    val checker: Boolean,
    val xTileMode: Shader.TileMode,
    val yTileMode: Shader.TileMode
) : ValueMap(2) {
    override fun createShader(context: ChartDrawingContextWrapper, x0: Float, y0: Float, x1: Float, y1: Float): Shader = context.run {
        val componentSize = this.context.toPixels(componentSizeDp).toInt()
        // Checker mode doubles the side, so a 10 px component gives a 20 px tile with room for
        // corner copies and a centre copy.
        val size = if (checker) componentSize * 2 else componentSize

        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        // The context is passed as both the canvas and size arguments, which action 0 casts back
        // to the drawing context.
        context.drawWithCanvas(Canvas(bitmap), ShaderDrawAction(size, 0, this@ComponentShaderProvider, context, context))

        // The bounds x0..y1 are not used, so the shader depends only on the component, its size
        // and the tile modes.
        BitmapShader(bitmap, xTileMode, yTileMode)
    }
}
