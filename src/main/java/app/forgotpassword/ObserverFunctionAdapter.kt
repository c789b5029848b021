/*
 * Adapts a one-argument function into a LiveData Observer that forwards each value to it.
 */
package app.forgotpassword

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(
    private val function: Function1<Any?, Unit>,
    private val kind: Int
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    /**
     * Two adapters are equal when their wrapped functions are equal, and hashCode matches this.
     */
    override fun equals(o: Any?): Boolean {
        return if (o is Observer<*> && o is FunctionAdapter) {
            getFunctionDelegate() == o.getFunctionDelegate()
        } else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
