package androidx.lifecycle

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// More suspending library members called by the merged coroutine tasks of this package (SuspendTaskRunner) the
// way compiled code calls them: with the caller's continuation, answering COROUTINE_SUSPENDED when they suspend.

/** withFrameNanos(onFrame), called with the caller's continuation first */
fun MonotonicFrameClock.withFrame(continuation: Continuation<Any?>, onFrame: Function1<Any?, Any?>): Any? =
    (suspend { withFrameNanos { onFrame(it) } }).startCoroutineUninterceptedOrReturn(continuation)

/** LiveDataScope.emit(value) (R8 name a), called with the caller's continuation */
fun LiveDataScope<Any?>.a(value: Any?, continuation: Continuation<Any?>): Any? =
    (suspend { emit(value) }).startCoroutineUninterceptedOrReturn(continuation)
