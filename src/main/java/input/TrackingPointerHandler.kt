package input

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The pointer-input handler of app.lambda.DispatchLambda kind 11: for every pointer event on the gesture target it
 * records the first pointer's position in [history] (the remembered tracking state that input.ClearOnDispose
 * clears) and hands the change to the latest callback held by [onEvent] (rememberUpdatedState of the captured
 * function). [scope] is the composition's coroutine scope the caller keys it on. Written from its caller; no
 * library class was found for it.
 */
class TrackingPointerHandler(
    @JvmField val scope: Any?,
    @JvmField val history: Any?,
    @JvmField val target: Any?,
    @JvmField val onEvent: Any?,
) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull() ?: continue
                (history as? MutableState<Any?>)?.value = change.position
                ((onEvent as State<Any?>).value as? Function1<Any?, Any?>)?.invoke(change)
            }
        }
    }
}
