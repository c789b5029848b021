package app.eventfilter

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mylaps.eventapp.maratoncdmxtelcel.R

import databinding.FragmentEventFilterBottomSheetBinding

import nu.veldezo.event_core.components.EventActionTextButton
import nu.veldezo.event_core.components.EventButton

import viewutil.ViewUtils

class FilterBottomSheetBinder : (View) -> FragmentEventFilterBottomSheetBinding {

    // Looks up every required child view and reports the first one that is missing.
    override fun invoke(view: View): FragmentEventFilterBottomSheetBinding {
        // The id is advanced before each lookup, so the exception names the first child that was
        // not found rather than the last one tried.
        var missingId = R.id.button_confirm
        val buttonConfirm = ViewUtils.findChildViewById(R.id.button_confirm, view) as EventButton?
        if (buttonConfirm != null) {
            missingId = R.id.loader
            val loader = ViewUtils.findChildViewById(R.id.loader, view) as ProgressBar?
            if (loader != null) {
                missingId = R.id.recycler
                val recycler = ViewUtils.findChildViewById(R.id.recycler, view) as RecyclerView?
                if (recycler != null) {
                    missingId = R.id.reset
                    val reset = ViewUtils.findChildViewById(R.id.reset, view) as EventActionTextButton?
                    if (reset != null) {
                        // The root is cast only after the first four children are found, so a root
                        // that is not a LinearLayout fails with ClassCastException instead of the
                        // missing-view error.
                        val root = view as LinearLayout
                        missingId = com.davemorrissey.labs.subscaleview.R.id.title
                        // The title only has to exist here; it is not passed into the binding.
                        if ((ViewUtils.findChildViewById(com.davemorrissey.labs.subscaleview.R.id.title, view) as TextView?) != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewUtils.findChildViewById(R.id.toolbar, view) as LinearLayout?
                            if (toolbar != null) {
                                return FragmentEventFilterBottomSheetBinding(root, buttonConfirm, loader, recycler, reset, toolbar)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The binder has no fields, so this one shared instance can serve every call.
     */
    companion object {
        @JvmField
        val INSTANCE = FilterBottomSheetBinder()
    }
}
