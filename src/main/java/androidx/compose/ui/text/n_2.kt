package androidx.compose.ui.text

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.IntSize
import app.compose.bridge.ColorOverlay
import kotlin.jvm.internal.Ref

/**
 * R8 name `androidx.compose.ui.text.n_2` (not a compose text class): a merged draw block. Written from its caller
 * (ActionHandler kind 12, the border's cached bitmap); no library class was found for it.
 * Kind 4: draw the content, then the offscreen border bitmap ([c]: an ObjectRef to an ImageBitmap) of pixel size
 * [a] (packed ints) at the path bounds' top-left ([b]), through the colour overlay [d] if any.
 */
class n_2(
    private val kind: Int,
    private val a: Long,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            4 -> {
                val scope = p1 as ContentDrawScope
                val bounds = b as Rect
                val image = (c as Ref.ObjectRef<*>).element as ImageBitmap
                scope.drawContent()
                scope.translate(bounds.left, bounds.top) {
                    drawImage(
                        image,
                        srcSize = IntSize((a shr 32).toInt(), a.toInt()),
                        colorFilter = (d as ColorOverlay?)?.toColorFilter()
                    )
                }
            }
            else -> throw IllegalStateException("n_2 kind $kind")
        }
        return Unit
    }
}
