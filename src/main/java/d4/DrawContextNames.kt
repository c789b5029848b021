// Compose's DrawContext (what d4's DrawScope.j0() returns) and Canvas under their R8 member names, as the code inlined
// from the library's withTransform/clipRect/rotate reads them: y() the size (packed, width in the high 32 bits),
// t() the canvas, b the transform; Canvas.g() is save(). restore(drawContext, size) is that inline block's finally.
@file:JvmName("DrawContextNames")

package d4

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform

/** size, packed */
fun DrawContext.y(): Long = size.packedValue

/** canvas */
fun DrawContext.t(): Canvas = canvas

/** transform */
val DrawContext.b: DrawTransform get() = transform

/** canvas.save() */
fun Canvas.g() = save()

/** The end of withTransform: canvas.restore(), then the size read before the block. */
fun restore(drawContext: DrawContext, size: Long) {
    drawContext.canvas.restore()
    drawContext.size = Size(size)
}
