/*
 * Wraps a one-argument function as an androidx Observer, so each changed value goes straight to
 * that function. Equality and hash follow the wrapped function alone, and id plays no part in
 * either.
 */
package app.login.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<P>(
    val function: Function1<P, Unit>,
    val id: Int,
) : Observer<P>, FunctionAdapter {
    
    override fun onChanged(value: P) {
        function.invoke(value)
    }
    
    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate, so two wrappers
     * around one function are equal even when their ids differ.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }
    
    override fun getFunctionDelegate(): Function<*> {
        return function
    }
    
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
