package gestures

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import nodes.NodeCallback
import nodes.NodeState
import kotlin.coroutines.Continuation

/**
 * The endless pointer loop SuspendTaskRunner kind 19 runs in a child scope of a pointer input [scope]: every pointer
 * event is handed to [onEvent]; it never completes (the caller treats a return as unexpected). [state] and
 * [callback] belong to the node it serves and are kept for it. Written from its caller; no library class was found
 * for it.
 */
class PointerLoop(
    @JvmField val scope: PointerInputScope,
    @JvmField val onEvent: ((Any?) -> Any?)?,
    @JvmField val state: NodeState?,
    @JvmField val callback: NodeCallback?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        scope.awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent()
                onEvent?.invoke(event)
            }
        }
    }
}
