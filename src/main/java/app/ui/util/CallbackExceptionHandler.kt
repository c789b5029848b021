/*
 * Passes each exception given to this coroutine handler to the optional onError callback; with a
 * null callback the exception goes nowhere.
 */
package app.ui.util

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CallbackExceptionHandler(
    private val onError: ((Throwable) -> Unit)?
) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        onError?.invoke(exception)
    }
}
