package a30

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * R8 name a30.a_2: a merged two-argument lambda; [kind] picks the body. Written: kind 1, the touch-slop callback
 * of the selection gesture's down resolution (androidx.compose.foundation.text.selection.k0_2): it consumes the
 * change and keeps the over-slop offset, packed, in the captured long box (kotlin.jvm.internal.x_2, R8's Ref.LongRef).
 */
class a_2(@JvmField val kind: Int, @JvmField val captured: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            1 -> {
                (p1 as PointerInputChange).consume()
                (captured as kotlin.jvm.internal.x_2).a = (p2 as Offset).packedValue
            }
            else -> throw IllegalArgumentException("a30.a_2 kind $kind")
        }
        return Unit
    }
}
