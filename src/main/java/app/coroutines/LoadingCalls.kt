package app.coroutines

import app.base.BaseViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import poi.RaceDetailViewModel

// The loading calls of the merged suspend bodies (SuspendTask), made the way compiled code makes them: with the
// caller's continuation last, answering the value or COROUTINE_SUSPENDED.

/** A view model's loading state on (BaseViewModel.showLoading). */
fun BaseViewModel.startLoading(continuation: Continuation<*>): Any? = showLoading(continuation)

/** A view model's loading state off (BaseViewModel.hideLoading). */
fun BaseViewModel.finishLoading(continuation: Continuation<*>): Any? = hideLoading(continuation)

/** RaceDetailViewModel's own suspending startLoading(). */
@Suppress("UNCHECKED_CAST")
fun RaceDetailViewModel.startLoading(continuation: Continuation<*>): Any? =
    (suspend { startLoading() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/** RaceDetailViewModel's own suspending finishLoading(). */
@Suppress("UNCHECKED_CAST")
fun RaceDetailViewModel.finishLoading(continuation: Continuation<*>): Any? =
    (suspend { finishLoading() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
