package extensions

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import util.AndroidExtensions

/**
 * A fragment's view-binding delegate (declared nowhere in the sources; written from its callers): the binding is
 * bound from the fragment's view on first use; when the view is destroyed it is dropped and onDestroy gets it.
 */
fun <T> Fragment.viewBinding(viewBindingFactory: (View) -> T, onDestroy: ((T) -> Unit)? = null): ReadOnlyProperty<Fragment, T> {
    var bound: T? = null
    return AndroidExtensions.viewBinding(this, { view -> viewBindingFactory(view).also { bound = it } }) {
        bound?.let { onDestroy?.invoke(it) }
        bound = null
    }
}

/** The same, with the fragment as the first argument and an onDestroy that takes nothing. */
fun <T> viewBinding(fragment: Fragment, viewBindingFactory: (View) -> T, onDestroy: () -> Unit = {}): ReadOnlyProperty<Fragment, T> =
    AndroidExtensions.viewBinding(fragment, viewBindingFactory, onDestroy)
