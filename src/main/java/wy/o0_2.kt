package wy

import kotlinx.coroutines.flow.FlowCollector

/**
 * R8 name `wy.o0_2`: the transform lambda of kotlinx.coroutines' three-flow `combine(flow1, flow2, flow3, transform)`
 * (its constructor takes the continuation slot first, always null at the call): it emits
 * transform(latest[0], latest[1], latest[2]) for each array of latest values that combineInternal hands it.
 */
@Suppress("UNUSED_PARAMETER")
fun o0_2(
    continuation: kotlin.coroutines.Continuation<*>?,
    transform: suspend (Any?, Any?, Any?) -> Any?
): suspend FlowCollector<Any?>.(Array<Any?>) -> Unit = { latest ->
    emit(transform(latest[0], latest[1], latest[2]))
}
