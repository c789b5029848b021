package app.ui.util

import android.view.View
import androidx.core.view.doOnLayout
import androidx.viewbinding.ViewBindings

/**
 * Written new: the child-view lookups that the hand-written binders of FilterAdapter and
 * SponsorUiHelpers call (id first, then the root): ViewBindings.findChildViewById.
 */
object ViewFinder {
    @JvmStatic
    fun findView(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun find(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}

/** Written new: runs the action once the view has been laid out (at once when it already is), as FilterMapFunction moves the map camera. */
fun View.whenLaidOut(action: (View) -> Unit) = doOnLayout(action)
