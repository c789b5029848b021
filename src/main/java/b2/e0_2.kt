package b2

import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

/** R8 name b2.e0_2: foundation's drag-gesture detector functions, called by R8's names. */
object e0_2 {
    /**
     * awaitTouchSlopOrCancellation(pointerId, onTouchSlopReached), the pointer id packed. The compiled code calls it
     * with the pointer scope as an argument; the call on the scope runs in a block with the scope as receiver.
     */
    @JvmStatic
    suspend fun c(scope: AwaitPointerEventScope, pointerId: Long, onTouchSlopReached: (Any?, Any?) -> Any?): PointerInputChange? {
        val block: suspend AwaitPointerEventScope.() -> PointerInputChange? = {
            awaitTouchSlopOrCancellation(PointerId(pointerId)) { change: PointerInputChange, overSlop: Offset ->
                onTouchSlopReached(change, overSlop)
            }
        }
        return block.invoke(scope)
    }
}
