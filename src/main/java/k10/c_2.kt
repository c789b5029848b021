@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k10

import androidx.compose.foundation.text.TextFieldScrollerPosition

/**
 * R8 name k10.c_2: one of the app's R8-merged one-argument lambda classes ([kind] picks the body, [captured] is its
 * captured value). Only the body a caller shows is written: kind 17, a text field's scroll delta
 * (foundation's textFieldScrollable, inlined in app.ui.compose.MenuContentLambda kind 2): the offset moves by the
 * delta within 0..maximum and the part taken is answered. No source holds the other kinds; they throw.
 */
class c_2(@JvmField val kind: Int, @JvmField val captured: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            17 -> {
                val position = captured as TextFieldScrollerPosition
                val delta = p1 as Float
                val newOffset = position.offset + delta
                val consumedDelta = newOffset.coerceIn(0f, position.maximum) - position.offset
                position.offset += consumedDelta
                return consumedDelta
            }
            else -> throw IllegalStateException("k10.c_2 kind $kind is not in the sources")
        }
    }
}
