@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import androidx.compose.ui.text.q_2
import androidx.paging.UnbatchedFlowCombiner
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * The collector of one source in paging's combineWithoutBatching (kind 0, the only one its callers make): each
 * value goes to the flow combiner held in [combiner] (a q_2 of the combiner kind) at [index], then it yields.
 */
class IndexedCollector(
    @JvmField val index: Int,
    @JvmField val kind: Int,
    @JvmField val combiner: q_2,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (combiner.b as UnbatchedFlowCombiner<Any?, Any?>).onNext(index, value)
        yield()
    }
}
