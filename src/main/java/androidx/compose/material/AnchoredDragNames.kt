@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * R8 names of compose-material's anchored drag (AnchoredDraggableState.anchoredDrag's mutate bodies, copied into
 * androidx.compose.material.k_2/m_2): r_2 = the state; i_2 = the restartable's inputs lambda; the private
 * restartable and setDragTarget have no public API (written from what they do / reflection).
 */
internal typealias r_2 = AnchoredDraggableState<Any?>

/**
 * The inputs lambda of anchoredDrag's restartable: kind 3 gives the state's anchors, kind 4 the anchors paired
 * with the state's target value. [state] is material's or material3.internal's AnchoredDraggableState.
 */
class i_2(private val state: Any, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val anchors: Any?
        val target: Any?
        if (state is AnchoredDraggableState<*>) {
            anchors = state.anchors
            target = state.targetValue
        } else {
            val internal = state as androidx.compose.material3.internal.AnchoredDraggableState<*>
            anchors = internal.anchors
            target = internal.targetValue
        }
        return if (kind == 3) anchors else anchors to target
    }
}

/** r_2.l(target): the state's private setDragTarget (reflection). */
internal fun AnchoredDraggableState<*>.l(target: Any?) {
    AnchoredDraggableState::class.java.getDeclaredMethod("setDragTarget", Any::class.java)
        .apply { isAccessible = true }.invoke(this, target)
}

private class AnchoredDragDone : CancellationException("anchored drag done")

/**
 * anchoredDrag's restartable: runs [block] (a `suspend (Any?) -> Unit`) with the latest value of [inputs]; when
 * the inputs change while it runs, the run is cancelled and started again with the new value; returns once a run
 * completes.
 */
@Suppress("UNCHECKED_CAST")
suspend fun restartAnchoredDrag(inputs: () -> Any?, block: Any?) {
    val body = block as suspend (Any?) -> Unit
    try {
        coroutineScope {
            var running: Job? = null
            snapshotFlow(inputs).collect { latest ->
                running?.cancelAndJoin()
                running = launch(start = CoroutineStart.UNDISPATCHED) {
                    body(latest)
                    this@coroutineScope.coroutineContext[Job]!!.cancel(AnchoredDragDone())
                }
            }
        }
    } catch (done: AnchoredDragDone) {
    }
}

/** r_2.m(velocity, continuation): the state's settle(velocity), called with the caller's continuation. */
@Suppress("UNCHECKED_CAST")
internal fun AnchoredDraggableState<*>.m(velocity: Float, continuation: Continuation<*>): Any? =
    (suspend { settle(velocity) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
