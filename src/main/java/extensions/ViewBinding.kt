package extensions

import android.view.View
import androidx.fragment.app.Fragment
import app.task2.LazyContext
import kotlin.properties.ReadOnlyProperty

/**
 * A fragment's view-binding delegate (declared nowhere in the sources; written from its callers): the binding is
 * bound from the fragment's view on first use; when the view is destroyed it is dropped and onDestroy gets it.
 * It is the delegate that app.util9.createViewBinding builds (app.task2.LazyContext).
 */
fun <T> Fragment.viewBinding(viewBindingFactory: (View) -> T, onDestroy: ((T) -> Unit)? = null): ReadOnlyProperty<Fragment, T> =
    LazyContext(this, viewBindingFactory, onDestroy)

/** The same, with the fragment as the first argument and an onDestroy that takes nothing. */
fun <T> viewBinding(fragment: Fragment, viewBindingFactory: (View) -> T, onDestroy: () -> Unit = {}): ReadOnlyProperty<Fragment, T> =
    LazyContext(fragment, viewBindingFactory) { onDestroy() }
