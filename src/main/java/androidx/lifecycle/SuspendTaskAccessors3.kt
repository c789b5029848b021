@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Paging's internal SimpleProducerScope as the merged coroutine tasks of this package (SuspendTaskRunner) call
// it: with the caller's continuation, answering COROUTINE_SUSPENDED while it suspends.

/** awaitClose(block), called with the caller's continuation */
internal fun androidx.paging.SimpleProducerScope<Any?>.awaitClose(block: () -> Unit, continuation: Continuation<Any?>): Any? =
    (suspend { awaitClose(block) }).startCoroutineUninterceptedOrReturn(continuation)
