package app.coroutines

import kotlin.coroutines.Continuation

/**
 * Declared nowhere in the sources; written from its caller (app.coroutines.SuspendLambdaContinuation kind 0): the
 * view model whose timestamped update runs between its loading indicator's show and hide (BaseViewModel's
 * showLoading/hideLoading with the caller's continuation), over its [repository]. No class of the tree is built
 * as it.
 */
interface ProfileRepository {
    val repository: Any?

    fun showLoading(continuation: Continuation<*>): Any?

    fun hideLoading(continuation: Continuation<*>): Any?
}
