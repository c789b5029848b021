package views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * The view lookup EditProfileCountryBinder calls, declared nowhere in the sources:
 * ViewBindings.findChildViewById with the id first.
 */
object ViewLookup {
    @JvmStatic
    fun findChildView(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
