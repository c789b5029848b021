/*
 * Wraps a one-argument function as a LiveData Observer and forwards each change to it. Equality
 * and hash use only the wrapped function, so two adapters around the same function compare equal.
 */
package mireria

import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>, private val index: Int) : androidx.lifecycle.Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(p0: Any?): Unit = function(p0)

  override fun equals(other: Any?): Boolean =
      if (other is androidx.lifecycle.Observer<*> && other is FunctionAdapter) {
        function == other.getFunctionDelegate()
      } else false

  override fun hashCode(): Int = function.hashCode()
}
