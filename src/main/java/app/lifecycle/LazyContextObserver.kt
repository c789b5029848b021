package app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.task2.LazyContext

/**
 * Declared nowhere in the sources; written from its caller (ObserverDispatcher kind 10). Watches one
 * fragment view's lifecycle: when the view is destroyed the delegate's binder gets the binding once,
 * then the binding is dropped so the next view makes a new one.
 */
class LazyContextObserver(private val context: LazyContext<*>) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        @Suppress("UNCHECKED_CAST")
        val delegate = context as LazyContext<Any?>
        val binding = delegate.binding
        if (binding != null) {
            delegate.binder?.invoke(binding)
        }
        delegate.binding = null
    }
}
