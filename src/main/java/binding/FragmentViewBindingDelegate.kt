package binding

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Holds a fragment's view for lazyBinding; value is that view.
 */
class FragmentViewBindingDelegate(val fragment: Fragment, private val view: View) {

    val value: View
        get() = view
}
