/*
 * Builds FragmentSettingsMibenixBinding from an inflated root view by looking up three required
 * children in order: back button, content layout and recycler. The first lookup that returns null
 * stops the chain, and its id is reported in the thrown exception.
 */
package app.settings.mibenix

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.FragmentSettingsMibenixBinding
import androidx.viewbinding.ViewBindings as ViewLookup

import com.mylaps.eventapp.maratoncdmxtelcel.R

import nu.veldezo.event_core.components.EventActionButton

object MibenixSettingsBinder : (View) -> FragmentSettingsMibenixBinding {
    override fun invoke(view: View): FragmentSettingsMibenixBinding {
        // Holds the id of the view looked up last, used for the error message
        var id = R.id.back
        val back = ViewLookup.findChildViewById<View>(view, R.id.back) as EventActionButton?
        if (back != null) {
            // The content id comes from the com.davemorrissey.labs.subscaleview R class rather
            // than the app's R.
            id = com.davemorrissey.labs.subscaleview.R.id.content
            val content = ViewLookup.findChildViewById<View>(view, com.davemorrissey.labs.subscaleview.R.id.content) as LinearLayout?
            if (content != null) {
                id = R.id.recycler
                val recycler = ViewLookup.findChildViewById<View>(view, R.id.recycler) as RecyclerView?
                if (recycler != null) {
                    // The root is cast to FrameLayout, so a root of another type throws
                    // ClassCastException here.
                    return FragmentSettingsMibenixBinding(view as FrameLayout, back, content, recycler)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
