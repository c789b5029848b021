package app.task2

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.lifecycle.LazyContextObserver
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Declared nowhere in the sources (an R8-merged name); written from its callers. The kind that
 * createViewBinding builds is THE fragment view-binding delegate (extensions.viewBinding, delegates.viewBinding,
 * viewbinding.viewBinding and util.AndroidExtensions.viewBinding all build one of these): the binding is made from the
 * fragment's view on first read and dropped when the view is destroyed, after `binder` has had it.
 */
class LazyContext<T>(
    @JvmField val fragment: Fragment,
    @JvmField val viewBindingFactory: (View) -> T,
    @JvmField val binder: ((T) -> Unit)?,
) : ReadOnlyProperty<Fragment, T> {

    @JvmField
    var binding: T? = null

    // Fields that other kinds of this merged class carry, read by their users: the group of back
    // callbacks (BackCallbackRegistration reads its members and dispatcher) and the evaluation
    // context of SharedUtils.reduceArray/filterArray (its evaluator).
    @JvmField
    var members: Any? = null

    @JvmField
    var dispatcher: Any? = null

    @JvmField
    var evaluator: Any? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Each new view lifecycle gets a LazyContextObserver (what ObserverDispatcher kind 10 does; written
                // here as a plain observer so that the delegate builds without the merged ObserverDispatcher).
                fragment.viewLifecycleOwnerLiveData.observe(fragment, Observer { owner: LifecycleOwner? ->
                    owner?.lifecycle?.addObserver(LazyContextObserver(this@LazyContext))
                })
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        check(fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            "Should not attempt to get bindings when the fragment's view is destroyed."
        }
        return viewBindingFactory(thisRef.requireView()).also { binding = it }
    }
}
