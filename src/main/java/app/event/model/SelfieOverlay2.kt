/*
 * Dynamic overlay for the selfie moment, reachable only through the single JUICHMOMENT instance.
 * getNavDirections picks where tapping the overlay leads, and getOverlayView builds the view that
 * shows the participant's name and result.
 */
package app.event.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.DynamicOverlayData
import nu.veldezo.event_core.data.model.Participant
import androidx.viewbinding.ViewBindings as ViewFinder

class SelfieOverlay2 private constructor(
    resId: Int,
) : DynamicOverlayData(resId) {

    /**
     * Linked participants go to the selfie screen; everyone else goes to the create-profile bottom
     * sheet.
     */
    override fun getNavDirections(participant: Participant): NavDirections =
        if (participant.isLinkedParticipant) ActionOnlyNavDirections(R.id.action_global_selfie)
        else ActionOnlyNavDirections(R.id.action_global_selfieCreateProfileBottomSheetFragment)

    override fun getOverlayView(
        context: Context,
        participant: Participant,
    ): View {
        // The view is inflated without a parent and is not attached to one.
        val view = LayoutInflater.from(context).inflate(R.layout.overlay_selfie_juichmoment, null, false)
        // missingId tracks which lookup runs next, so the exception below names the first view
        // that was missing.
        var missingId = com.davemorrissey.labs.subscaleview.R.id.text
        val textView = ViewFinder.findChildViewById(view, com.davemorrissey.labs.subscaleview.R.id.text) as TextView?
        if (textView != null) {
            missingId = com.davemorrissey.labs.subscaleview.R.id.time
            val timeView = ViewFinder.findChildViewById(view, com.davemorrissey.labs.subscaleview.R.id.time) as TextView?
            if (timeView != null) {
                // The cast throws ClassCastException if the layout's root is not a FrameLayout.
                val root = view as FrameLayout

                textView.text = participant.firstName
                // Shows the finish time and the distance joined by " - ".
                timeView.text = "${participant.formatFinishTime(true)} - ${participant.formatDistance(context, 1)}"

                return root
            }
        }
        // Reached only when the text view or the time view is absent from the layout.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        val JUICHMOMENT: SelfieOverlay2 = SelfieOverlay2(R.string.general_juichmoment)
    }
}
