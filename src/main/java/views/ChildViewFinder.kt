package views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * The view lookup of OnboardingCreateProfileBinder, declared nowhere in the sources: ViewBindings.findChildViewById
 * with the id first (as ViewFinder).
 */
object ChildViewFinder {
    @JvmStatic
    fun find(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
