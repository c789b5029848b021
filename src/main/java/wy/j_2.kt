// R8 name `wy.j_2`: kotlinx.coroutines' FlowCollector (package kotlinx.coroutines.flow is `wy`). R8 renamed emit to `k`;
// the decompiled callers call it with their continuation as a last argument (callers import wy.k).
package wy

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

typealias j_2 = FlowCollector<Any?>

/** emit(value) under the caller's continuation: returns COROUTINE_SUSPENDED or the result. */
@Suppress("UNCHECKED_CAST")
fun FlowCollector<Any?>.k(value: Any?, continuation: Continuation<*>): Any? =
    (suspend { emit(value) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
