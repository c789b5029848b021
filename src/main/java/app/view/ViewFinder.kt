package app.view

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * The view lookup RoleSetupBinder calls, declared nowhere in the sources:
 * ViewBindings.findChildViewById with the id first.
 */
object ViewFinder {
    @JvmStatic
    fun findView(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
