/*
 * Binds the settings screen's view tree: invoke looks up five required children by ID under the
 * given root and wraps them, with the root cast to FrameLayout, in a FragmentSettingsBinding. The
 * lookups are nested, so the first missing child ends the search.
 */
package app.settings

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.components.EventActionButton
import app.settings.FragmentSettingsBinding
import androidx.viewbinding.ViewBindings as ViewFinder

object BindingFactory : (View) -> FragmentSettingsBinding {

    override fun invoke(p1: View): FragmentSettingsBinding {
        val view = p1
        // i always holds the ID currently being looked up, so when a lookup returns null the error
        // below names exactly that view; it is reassigned before each later lookup.
        var i = R.id.back
        val appCompatImageView = ViewFinder.findChildViewById<View>(view, R.id.back) as EventActionButton?
        if (appCompatImageView != null) {
            i = com.davemorrissey.labs.subscaleview.R.id.content
            val appCompatTextView = ViewFinder.findChildViewById<View>(view,
                com.davemorrissey.labs.subscaleview.R.id.content) as LinearLayout?
            if (appCompatTextView != null) {
                i =  R.id.loadingIndicator
                val progressBar = ViewFinder.findChildViewById<View>(view, R.id.loadingIndicator) as ProgressBar?
                if (progressBar != null) {
                    i =  R.id.loadingOverlay
                    val frameLayout = ViewFinder.findChildViewById<View>(view, R.id.loadingOverlay) as FrameLayout?
                    if (frameLayout != null) {
                        i =  R.id.recycler
                        val recyclerView = ViewFinder.findChildViewById<View>(view, R.id.recycler) as RecyclerView?
                        if (recyclerView != null) {
                            return FragmentSettingsBinding(view as FrameLayout, appCompatImageView,
                                appCompatTextView,
                                progressBar,
                                frameLayout,
                                recyclerView)
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if back is found but content
        // is not, i still holds the content ID, so the message names that resource.
        val resourceName = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
