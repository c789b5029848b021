package bb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * R8 name bb.j_2: kotlinx-coroutines' combine(flow1, flow2, transform) flow (its inlined unsafe flow);
 * the transform is a suspend function of the two latest values.
 */
class j_2(flow1: Flow<*>, flow2: Flow<*>, transform: Any) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val combined: Flow<Any?> = combine(flow1, flow2, transform as suspend (Any?, Any?) -> Any?)

    override suspend fun collect(collector: FlowCollector<Any?>) = combined.collect(collector)
}
