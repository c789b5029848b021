package deeplink

import kotlin.coroutines.Continuation

/**
 * A deep link the app handles in a coroutine (kind 17 of app.coroutines.SuspendLambdaContinuation),
 * called with that coroutine's continuation: [handle] returns the suspension marker while it works.
 */
fun interface Deeplink {
    fun handle(continuation: Continuation<*>): Any?
}
