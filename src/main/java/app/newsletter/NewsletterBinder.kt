/*
 * Binds the newsletter bottom sheet's root view to its binding. The views are looked up one at a
 * time in a fixed order, and each must exist before the next is tried. The root must be a
 * NestedScrollView.
 */
package app.newsletter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.components.EventButton
import app.ui.binding.FragmentNewsletterBottomSheetBinding
import androidx.viewbinding.ViewBindings

object NewsletterBinder : (View) -> FragmentNewsletterBottomSheetBinding {

    override fun invoke(v: View): FragmentNewsletterBottomSheetBinding {
        // current always holds the id being looked up, so the chain of checks stops at the first
        // null and the exception at the end names that view. For instance, if loader is missing,
        // the message names the loader id even though container, description and image were found.
        var current = R.id.container
        val container: ConstraintLayout? = ViewBindings.findChildViewById(v, current)
        if (container != null) {
            current = R.id.description
            val description: ComposeView? = ViewBindings.findChildViewById(v, current)
            if (description != null) {
                current = R.id.image
                val image: ImageView? = ViewBindings.findChildViewById(v, current)
                if (image != null) {
                    current = R.id.loader
                    val loader: ProgressBar? = ViewBindings.findChildViewById(v, current)
                    if (loader != null) {
                        current = R.id.signUpButton
                        val signUpButton: EventButton? = ViewBindings.findChildViewById(v, current)
                        if (signUpButton != null) {
                            current = R.id.skipButton
                            val skipButton: EventButton? = ViewBindings.findChildViewById(v, current)
                            if (skipButton != null) {
                                current = R.id.title
                                val title: TextView? = ViewBindings.findChildViewById(v, current)
                                if (title != null) {
                                    // A root that is not a NestedScrollView fails this cast with a
                                    // ClassCastException rather than the missing-view error.
                                    return FragmentNewsletterBottomSheetBinding(
                                        v as NestedScrollView, container,
                                        description,
                                        loader,
                                        signUpButton,
                                        skipButton,
                                        title
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${v.resources.getResourceName(current)}")
    }
}
