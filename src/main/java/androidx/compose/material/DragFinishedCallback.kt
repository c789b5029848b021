@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * For each collected value, cancels and joins the previous job and then launches [block]
 * undispatched in [scope] for the new value.
 */
class DragFinishedCallback(
    private val job: Ref.ObjectRef<Job?>, private val scope: CoroutineScope,
    private val block: suspend (Any?) -> Unit, private val index: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val element = job.element
        // index 0 uses this package's signal type; any other index uses the material3 one.
        element?.cancel(
            if (index == 0) AnchoredDragFinishedSignal()
            else androidx.compose.material3.internal.AnchoredDragFinishedSignal()
        )
        // Joining means the old block finishes, including its cleanup, before the new one starts,
        // so two blocks never run at once.
        element?.join()
        // UNDISPATCHED starts the block at once in the emitting thread, up to its first
        // suspension.
        job.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            block(value)
        }
    }
}
