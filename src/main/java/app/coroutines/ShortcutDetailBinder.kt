/*
 * Builds the view binding for the shortcut detail bottom sheet from an inflated root view. It
 * looks up seven required children by id, in a fixed order, and throws NullPointerException naming
 * the first missing one. The root itself must be a NestedScrollView. Being a singleton function
 * object, it can be passed wherever a View-to-binding function is expected.
 */
package app.coroutines

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.ui.binding.ShortcutDetailBottomSheetBinding
import androidx.viewbinding.ViewBindings
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.components.EventButton

/**
 * Stateless, so one shared instance serves every inflation.
 */
object ShortcutDetailBinder : (View) -> ShortcutDetailBottomSheetBinding {

    override fun invoke(view: View): ShortcutDetailBottomSheetBinding {
            // viewId is reassigned before each lookup so the error message names exactly the id
            // that was not found.
            var viewId: Int
            view.apply {
                viewId = R.id.actionButton
                // findChildViewById searches the root's descendants; a missing view, or one whose
                // declared type is wrong at the cast, stops binding here.
                val actionButton = ViewBindings.findChildViewById(view, viewId) as EventButton? ?: kotlin.run {
                    val resourceName = resources.getResourceName(viewId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                viewId = R.id.container
                val container = ViewBindings.findChildViewById(view, viewId) as FrameLayout? ?: kotlin.run {
                    val resourceName = resources.getResourceName(viewId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                // The content, text and title ids are read from that library's R class; lookup is
                // by id value, so those values must be the ones used in this layout.
                viewId = com.davemorrissey.labs.subscaleview.R.id.content
                val content = ViewBindings.findChildViewById(view, viewId) as LinearLayout? ?: kotlin.run {
                    val resourceName = resources.getResourceName(viewId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                viewId = R.id.loader
                val loader = ViewBindings.findChildViewById(view, viewId) as ProgressBar? ?: kotlin.run {
                    val resourceName = resources.getResourceName(viewId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                viewId = R.id.shareButton
                val shareButton = ViewBindings.findChildViewById(view, viewId) as EventButton? ?: kotlin.run {
                    val resourceName = resources.getResourceName(viewId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                viewId = com.davemorrissey.labs.subscaleview.R.id.text
                val text = ViewBindings.findChildViewById(view, viewId) as TextView? ?: kotlin.run {
                    val resourceName = resources.getResourceName(viewId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                viewId = com.davemorrissey.labs.subscaleview.R.id.title
                val title = ViewBindings.findChildViewById(view, viewId) as TextView? ?: kotlin.run {
                    val resourceName = resources.getResourceName(viewId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                // Children are passed in the binding constructor's order; a root that is not a
                // NestedScrollView throws ClassCastException even when every child is found.
                return ShortcutDetailBottomSheetBinding(view as NestedScrollView, actionButton, container, content, loader, shareButton, text, title)
            }
    }
}
