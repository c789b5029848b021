@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package streams

import androidx.compose.ui.text.q_2
import androidx.paging.UnbatchedFlowCombiner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.yield
import paging.SimpleProducerScope
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The per-source job of paging's combineWithoutBatching: collects [source], hands each value to the flow
 * combiner (held in [sender], a q_2 of the combiner kind) at [index], yielding after each; when the last of
 * the sources ([remaining]) ends, the producer scope is closed. [completion] is the continuation R8's lambda carried.
 */
internal class CombineTask(
    @JvmField val source: Flow<Any?>?,
    @JvmField val remaining: AtomicInteger,
    @JvmField val scope: SimpleProducerScope,
    @JvmField val sender: q_2,
    @JvmField val index: Int,
    @JvmField val completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    private suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        val combiner = sender.b as UnbatchedFlowCombiner<Any?, Any?>
        try {
            source!!.collect { value ->
                combiner.onNext(index, value)
                yield()
            }
        } finally {
            if (remaining.decrementAndGet() == 0) {
                scope.close()
            }
        }
    }
}
