// R8 name app.flow2.y0_2: kotlinx.coroutines' flow statics (FlowKt) as the decompiled suspend lambdas call them with
// their own continuation: n(flow, collector, continuation) collects the flow into the collector.
package app.flow2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object y0_2 {
    /** flow.collect(collector) under the caller's continuation: COROUTINE_SUSPENDED or the result. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun n(flow: Any?, collector: Any?, continuation: Continuation<*>): Any? =
        (suspend { (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
