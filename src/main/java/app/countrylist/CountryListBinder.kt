/*
 * Binds the country list screen's root view to its binding by looking up close, recycler and
 * toolbar in that order. targetId tracks the id being looked up, so the NullPointerException names
 * the first view that is missing. The root itself must be a ConstraintLayout, or the cast at
 * construction throws.
 */
package app.countrylist

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.components.EventActionButton
import app.ui.binding.FragmentCountryListBinding
import androidx.viewbinding.ViewBindings

object CountryListBinder : (View) -> FragmentCountryListBinding {
    override fun invoke(p1: View): FragmentCountryListBinding {
        var targetId = R.id.close
        val close: EventActionButton? = ViewBindings.findChildViewById(p1, R.id.close)
        if (close != null) {
            targetId = R.id.recycler
            val recycler: RecyclerView? = ViewBindings.findChildViewById(p1, R.id.recycler)
            if (recycler != null) {
                targetId = R.id.toolbar
                val toolbar: LinearLayout? = ViewBindings.findChildViewById(p1, R.id.toolbar)
                if (toolbar != null) {
                    return FragmentCountryListBinding(p1 as ConstraintLayout, close, recycler, toolbar)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${p1.resources.getResourceName(targetId)}")
    }
}
