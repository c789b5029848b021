@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// R8 name xy.d_2: kotlinx.coroutines' ChannelFlow (flow.internal), whose protected collectTo(scope) R8 named `e`
// (app.flow2.CoroutineTaskLambda kind 2 is ChannelFlow's collectToFun). collectTo is protected: it is reached through
// the library's own internal collectToFun (`{ collectTo(it) }`).
package xy

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

typealias d_2 = ChannelFlow<Any?>

/** collectTo(scope) under the caller's continuation: COROUTINE_SUSPENDED or the result. */
@Suppress("UNCHECKED_CAST")
fun ChannelFlow<Any?>.e(scope: ProducerScope<*>, continuation: Continuation<*>): Any? =
    (suspend { collectToFun.invoke(scope as ProducerScope<Any?>) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
