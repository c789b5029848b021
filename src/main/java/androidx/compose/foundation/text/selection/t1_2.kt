package androidx.compose.foundation.text.selection

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

/**
 * R8-merged one-argument lambda (written from its caller; no library class was found for it): [kind] picks the
 * body, [first] and [second] are its captured values.
 * - 0 (density, size state): the text field magnifier's onSizeChanged (selection r1_2 kind 0): stores the
 *   magnifier's DpSize in the state as an IntSize in pixels, which the magnifier's centre (s1_2 kind 0) reads.
 * Another kind throws, naming itself.
 */
class t1_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val density = first as Density
                val size = p1 as DpSize
                (second as MutableState<Any?>).value =
                    with(density) { IntSize(size.width.roundToPx(), size.height.roundToPx()) }
                return Unit
            }
            else -> throw IllegalStateException("t1_2 kind $kind is not in the sources")
        }
    }
}
