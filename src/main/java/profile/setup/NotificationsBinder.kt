/*
 * Builds the notifications setup binding from an inflated view tree. It finds the content, next
 * button, title and toggle container under the root, then finds the two update rows inside the
 * container and binds each one with LinearBinding. A missing view ends the chain with a
 * NullPointerException that names the id that failed.
 */
package profile.setup

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.davemorrissey.labs.subscaleview.R
import app.ui.binding.NotificationsBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventButton
import app.viewbinding.LinearBinding
import app.viewbinding.ParticipantSearchBinding
import androidx.viewbinding.ViewBindings as ViewFinder

/**
 * A plain function type whose result is typed as NotificationsBinding, with no function reference
 * base.
 */
object NotificationsBinder : (View) -> NotificationsBinding {
    override fun invoke(getRoot: View): NotificationsBinding {
        // id always holds the id of the latest lookup, so whichever throw runs names the view that
        // was missing.
        var id: Int = R.id.content
        val content = ViewFinder.findChildViewById(getRoot, id) as ConstraintLayout?
        if (content != null) {
            id = com.mylaps.eventapp.maratoncdmxtelcel.R.id.nextButton
            val nextButton = ViewFinder.findChildViewById(getRoot, id) as EventButton?
            if (nextButton != null) {
                id = R.id.title
                val title = ViewFinder.findChildViewById(getRoot, id) as TextView?
                if (title != null) {
                    id = com.mylaps.eventapp.maratoncdmxtelcel.R.id.toggleContainer
                    val toggleContainer = ViewFinder.findChildViewById<View>(getRoot, id)
                    if (toggleContainer != null) {
                        id = com.mylaps.eventapp.maratoncdmxtelcel.R.id.generalUpdates
                        // Both row lookups search under toggleContainer, not under the root, so
                        // these ids must belong to children of the container.
                        val generalUpdates = ViewFinder.findChildViewById<View>(toggleContainer, id)
                        if (generalUpdates != null) {
                            // The first row is bound before the second is looked up, so a missing
                            // second row throws after the first binding was already made.
                            val generalUpdatesBinding: LinearBinding = LinearBinding.bind(generalUpdates)
                            id = com.mylaps.eventapp.maratoncdmxtelcel.R.id.liveTrackingUpdates
                            val liveTrackingUpdates = ViewFinder.findChildViewById<View>(toggleContainer, id)
                            if (liveTrackingUpdates != null) {
                                val liveTrackingUpdatesBinding: LinearBinding = LinearBinding.bind(liveTrackingUpdates)
                                // The container must be a LinearLayout. It is wrapped with both
                                // row bindings and the constant 9 into a ParticipantSearchBinding.
                                val toggleContainerBinding: ParticipantSearchBinding = ParticipantSearchBinding(toggleContainer as LinearLayout, generalUpdatesBinding, liveTrackingUpdatesBinding, 9)
                                // The root is cast to ScrollView only here, after every lookup has
                                // succeeded.
                                return NotificationsBinding(getRoot as ScrollView, content, nextButton, title, toggleContainerBinding)
                            }
                        }
                        // Reached only when the container was found but one of its two rows was
                        // not. The name is resolved through the container's resources, and id then
                        // holds the row id that failed.
                        throw NullPointerException("Missing required view with ID: " + toggleContainer.resources.getResourceName(id))
                    }
                }
            }
        }
        // Reached when the content, next button, title or toggle container is missing.
        throw NullPointerException("Missing required view with ID: " + getRoot.resources.getResourceName(id))
    }
}
