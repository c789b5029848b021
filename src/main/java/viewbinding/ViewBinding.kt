package viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import extensions.viewBinding as bindingOf

/** A fragment's view-binding delegate under the name some screens import (see extensions.viewBinding). */
fun <T> Fragment.viewBinding(viewBindingFactory: (View) -> T, binder: ((T) -> Unit)? = null) =
    bindingOf(viewBindingFactory, binder)
