package app.views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * The view lookup the hand-written binders call (ProfileSheetBinder, ShortcutDetailBinder, UnitsBindingFunction),
 * declared nowhere in the sources: ViewBindings.findChildViewById with the id first.
 */
object ViewLookup {
    @JvmStatic
    fun findChild(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun findChildView(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
