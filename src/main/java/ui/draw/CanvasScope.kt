@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.draw

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * The offscreen draw scope of the border drawing (ActionHandler kind 12): compose's CanvasDrawScope, with its size
 * packed as a Long (width in the high 32 bits, height in the low 32 bits) as the copied code reads it, and its draw
 * params (density, layout direction, canvas, size) settable as the code points them at an offscreen canvas.
 */
class CanvasScope {
    /** The compose draw scope that draws. */
    @JvmField
    val scope = CanvasDrawScope()

    val drawContext: DrawContext get() = scope.drawContext

    /** The draw params of [scope], set before drawing into another canvas and put back afterwards. */
    @JvmField
    val drawParams = Params()

    /** The current draw size, packed. */
    val size: Long get() = pack(scope.size)

    /** The centre of the draw size. */
    val center: Offset get() = scope.center

    inner class Params {
        var density: Density
            get() = scope.drawParams.density
            set(value) { scope.drawParams.density = value }

        var layoutDirection: LayoutDirection
            get() = scope.drawParams.layoutDirection
            set(value) { scope.drawParams.layoutDirection = value }

        var canvas: Canvas
            get() = scope.drawParams.canvas
            set(value) { scope.drawParams.canvas = value }

        /** The size, packed. */
        var size: Long
            get() = pack(scope.drawParams.size)
            set(value) { scope.drawParams.size = Size(Float.fromBits((value shr 32).toInt()), Float.fromBits(value.toInt())) }
    }

    private companion object {
        fun pack(size: Size): Long =
            (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
    }
}
