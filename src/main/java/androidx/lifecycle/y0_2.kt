// R8 name `androidx.lifecycle.y0_2`: the block of lifecycle-runtime's repeatOnLifecycle(state, block) that runs on the
// main dispatcher (RepeatOnLifecycleKt's inner suspend lambda), `y0_2(lifecycle, state, block, null, 0)` as
// app.coroutines.SuspendLambdaContinuation kind 19 hands it to withContext(Dispatchers.Main.immediate). Written from its
// caller: it calls the public repeatOnLifecycle, which runs [block] each time the lifecycle reaches [state] and cancels
// it when the lifecycle falls below it. The continuation slot is always null and the last int 0 at the call.
package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun y0_2(
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
    continuation: Continuation<*>?,
    flags: Int,
): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val repeat: suspend CoroutineScope.() -> Unit = {
        lifecycle.repeatOnLifecycle(state) {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.invoke(this, cont as Continuation<Unit>) }
        }
    }
    return repeat as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
