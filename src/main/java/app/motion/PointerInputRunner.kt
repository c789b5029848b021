package app.motion

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Written from its caller: foundation's detectTapGestures in the compiled form R8 left it (continuation last, the
 * $default mask after it), without the onPress argument, which is always the library's default there. A null lambda
 * is the library's default (no handler), so the mask is not needed.
 */
object PointerInputRunner {
    @JvmStatic
    fun detectGestures(
        scope: PointerInputScope,
        onDoubleTap: ((Offset) -> Unit)?,
        onLongPress: ((Offset) -> Unit)?,
        onTap: ((Offset) -> Unit)?,
        continuation: Continuation<Unit>,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ): Any? = (suspend { scope.detectTapGestures(onDoubleTap = onDoubleTap, onLongPress = onLongPress, onTap = onTap) })
        .startCoroutineUninterceptedOrReturn(continuation)
}
