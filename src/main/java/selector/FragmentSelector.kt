package selector

import kotlin.coroutines.Continuation

/**
 * A never-ending watch run by a coroutine of app.coroutines.SuspendLambdaContinuation, called with
 * that coroutine's continuation: [run] returns the suspension marker while it waits and never
 * completes normally.
 */
fun interface FragmentSelector {
    fun run(continuation: Continuation<*>): Any?
}
