package extensions

import android.view.View
import androidx.fragment.app.Fragment
import app.util9.createViewBinding

/**
 * A fragment's view-binding delegate under the name most screens import it by (declared nowhere in
 * the sources): createViewBinding, with the binder run on the binding when its view goes away.
 */
fun <T> Fragment.viewBinding(viewBindingFactory: (View) -> T, binder: ((T) -> Unit)? = null) =
    createViewBinding(viewBindingFactory, binder)

/**
 * The same delegate as the screens that name their fragment first call it (viewBinding(this, X::bind) {}):
 * the fragment argument is the receiver itself.
 */
fun <T> Fragment.viewBinding(fragment: Fragment, viewBindingFactory: (View) -> T, binder: ((T) -> Unit)? = null) =
    fragment.createViewBinding(viewBindingFactory, binder)
