// R8 name `wy.i_2`: kotlinx.coroutines' Flow. R8 renamed collect to `c` (callers import wy.c): called from suspend
// code with a collector, or with the caller's continuation as a last argument.
package wy

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias i_2 = Flow<Any?>

/** collect(collector) */
suspend fun Flow<Any?>.c(collector: FlowCollector<Any?>) = collect(collector)

/** collect(collector) under the caller's continuation: returns COROUTINE_SUSPENDED or the result. */
@Suppress("UNCHECKED_CAST")
@JvmName("cWithContinuation")
fun Flow<Any?>.c(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
    (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
