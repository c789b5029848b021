package render

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/** Compose's draw-context helpers (the end of DrawScope.withTransform). */
object DrawContexts {
    /** Restores the canvas saved before the transform and puts back the size saved with it (a packed Size). */
    @JvmStatic
    fun restore(drawContext: DrawContext, savedSize: Long) {
        drawContext.canvas.restore()
        drawContext.size = Size(Float.fromBits((savedSize ushr 32).toInt()), Float.fromBits(savedSize.toInt()))
    }
}
