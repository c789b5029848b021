// R8 name ty.o_2 (in kotlinx-coroutines' package ty): written from its caller (app.coroutines.SuspendLambdaContinuation
// kind 10, whose result is whatever r(continuation) returns): kotlinx-coroutines' Deferred, r = await (GUESS from the
// call: the awaited value is the block's result).
package ty

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred

typealias o_2 = Deferred<*>

/** await() with the caller's continuation: the value, or COROUTINE_SUSPENDED. */
@Suppress("UNCHECKED_CAST")
fun Deferred<*>.r(continuation: Continuation<*>): Any? =
    (suspend { await() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
