/*
 * Builds the filter bottom sheet's binding from an inflated view by finding each required child by
 * id. It fails with the name of the first absent id. The class is itself a function from View to
 * binding, and one shared instance is exposed.
 */
package app.eventfilter

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mylaps.eventapp.maratoncdmxtelcel.R

import androidx.viewbinding.ViewBindings

import nu.veldezo.event_core.components.EventActionTextButton
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentEventFilterBottomSheetBinding


class FilterBottomSheetBinder : (View) -> FragmentEventFilterBottomSheetBinding {

    // Looks up every required child view and reports the first one that is missing.
    override fun invoke(view: View): FragmentEventFilterBottomSheetBinding {
        // missingId is set to each id just before that id is looked up, so when a lookup returns
        // null and the nesting falls through, it still holds that id.
        var missingId = R.id.button_confirm
        val buttonConfirm = ViewBindings.findChildViewById<EventButton>(view, R.id.button_confirm)
        if (buttonConfirm != null) {
            missingId = R.id.loader
            val loader = ViewBindings.findChildViewById<ProgressBar>(view, R.id.loader)
            if (loader != null) {
                missingId = R.id.recycler
                val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler)
                if (recycler != null) {
                    missingId = R.id.reset
                    val reset = ViewBindings.findChildViewById<EventActionTextButton>(view, R.id.reset)
                    if (reset != null) {
                        // The root is cast, not looked up; a root that is not a LinearLayout
                        // throws ClassCastException instead of the missing-view error.
                        val root = view as LinearLayout
                        missingId = R.id.title
                        // The title only has to be present; the binding is built without it.
                        if ((ViewBindings.findChildViewById<TextView>(view, R.id.title)) != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<LinearLayout>(view, R.id.toolbar)
                            if (toolbar != null) {
                                return FragmentEventFilterBottomSheetBinding(root, buttonConfirm, loader, recycler, reset, toolbar)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns that id into its
        // resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        @JvmField
        val INSTANCE = FilterBottomSheetBinder()
    }
}
