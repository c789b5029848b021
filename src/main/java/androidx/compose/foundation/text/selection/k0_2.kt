@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.compose.foundation.text.selection

import androidx.compose.ui.input.pointer.a
import kotlin.coroutines.Continuation

/**
 * Resolves a pointer down into a drag, an up or a cancel.
 */
class k0_2(
    @JvmField val d: Long,
    @JvmField val e: kotlin.jvm.internal.x_2,
    completion: Continuation<*>?,
) : suspend (androidx.compose.ui.input.pointer.AwaitPointerEventScope) -> DownResolution {
    override suspend fun invoke(scope: androidx.compose.ui.input.pointer.AwaitPointerEventScope): DownResolution {
        val change = b2.e0_2.c(scope, d, a30.a_2(1, e))
        // e.a holds a packed offset; the mask test checks that it is specified.
        if (change != null && (e.a and 0x7fffffff7fffffffL) != 9205357640488583168L) {
            // Drag requires both a change and a specified e.a.
            return DownResolution.Drag
        }
        val firstChange = (scope.currentEvent.changes as List<*>).first() as androidx.compose.ui.input.pointer.u_2
        // Only the Up case calls a() on the first change; any other outcome reports Cancel without
        // it.
        if (androidx.compose.ui.input.pointer.t_2.d(firstChange)) {
            firstChange.a()
            return DownResolution.Up
        }
        return DownResolution.Cancel
    }
}
