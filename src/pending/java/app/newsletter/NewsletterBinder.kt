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
import ve.m_2

/**
 * Builds the bottom sheet binding from its view. The root must be a NestedScrollView, or the cast
 * throws ClassCastException.
 */
object NewsletterBinder : (View) -> FragmentNewsletterBottomSheetBinding {

    override fun invoke(v: View): FragmentNewsletterBottomSheetBinding {
        // current holds the id being looked up, so the exception names the first view that is
        // missing, in lookup order.
        var current = R.id.container
        val container: ConstraintLayout? = m_2.t(current, v)
        if (container != null) {
            current = R.id.description
            val description: ComposeView? = m_2.t(current, v)
            if (description != null) {
                // The image and title ids come from the subsampling-scale-image-view library's R
                // class, not the app's.
                current = com.davemorrissey.labs.subscaleview.R.id.image
                val image: ImageView? = m_2.t(current, v)
                // image is only checked for presence; it is not passed into the binding.
                if (image != null) {
                    current = R.id.loader
                    val loader: ProgressBar? = m_2.t(current, v)
                    if (loader != null) {
                        current = R.id.signUpButton
                        val signUpButton: EventButton? = m_2.t(current, v)
                        if (signUpButton != null) {
                            current = R.id.skipButton
                            val skipButton: EventButton? = m_2.t(current, v)
                            if (skipButton != null) {
                                current = com.davemorrissey.labs.subscaleview.R.id.title
                                val title: TextView? = m_2.t(current, v)
                                if (title != null) {
                                    // The argument order must match the binding constructor: root,
                                    // container, description, loader, the two buttons, then title.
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
