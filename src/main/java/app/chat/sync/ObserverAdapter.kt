package app.chat.sync

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Declared nowhere in the sources: the Observer the chat viewers (ImageViewerFragment, PurchasesViewerFragment) wrap
 * their observer functions in, like app.forgotpassword.ObserverFunctionAdapter. [kind] is R8's constructor
 * selector; every kind passes the value to the function. Two adapters of one function are equal, so a new wrapper
 * can remove an observer added earlier.
 */
class ObserverAdapter(private val function: (Any?) -> Any?, private val kind: Int) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
