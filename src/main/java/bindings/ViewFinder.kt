package bindings

import android.view.View
import androidx.viewbinding.ViewBindings

/** The purchases pager's view lookup: ViewBindings.findChildViewById with the id first. */
object ViewFinder {
    @JvmStatic
    fun find(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
