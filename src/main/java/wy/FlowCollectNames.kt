// kotlinx.coroutines' Flow.collect under R8's name `k` (the same name as FlowCollector.emit in wy/j_2.kt; callers
// import wy.k): app.flow2.CoroutineTaskLambda kind 3 collects a flow into a collector with its own continuation.
package wy

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** collect(collector) under the caller's continuation: returns COROUTINE_SUSPENDED or the result. */
@Suppress("UNCHECKED_CAST")
fun Flow<Any?>.k(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
    (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
