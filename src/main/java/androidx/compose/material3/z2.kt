// R8 name androidx.compose.material3.z2: written from its caller (app.ui.handlers.ActionFunction kind 5, a drag
// callback that adds each delta to a dragged offset); no library class was found for it.
package androidx.compose.material3

import androidx.compose.runtime.MutableFloatState

class z2(@JvmField val j: Drag) {
    /** The drag state: a = the offset it moves. */
    class Drag(@JvmField val a: Offset)

    /** The dragged offset: c holds it, b(value) sets it. */
    class Offset(@JvmField val c: MutableFloatState) {
        fun b(value: Float) {
            c.floatValue = value
        }
    }
}
