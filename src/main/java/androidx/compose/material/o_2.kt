// R8 name `androidx.compose.material.o_2`: the transform suspend lambda that app.coroutines.SuspendLambdaContinuation
// kind 7 hands to flatMapLatest over a FlowObserver's source, `o_2(3, null, 2)` (kind 3, nothing captured, arity 2).
// Written from its caller; no library class was found for it. Each value of the source becomes the flow the observer
// follows until the next value: a value that is itself a flow is followed, any other value is passed on as it is.
package androidx.compose.material

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun o_2(kind: Int, captured: Any?, arity: Int): Function2<Any?, Continuation<Flow<Any?>>, Any?> {
    val transform: suspend (Any?) -> Flow<Any?> = { value -> if (value is Flow<*>) value else flowOf(value) }
    return transform as Function2<Any?, Continuation<Flow<Any?>>, Any?>
}
