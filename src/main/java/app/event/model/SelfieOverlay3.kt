/*
 * Supplies a dynamic overlay that shows a participant's result and navigates to result sharing.
 * The shared instance passes the share-result string as its title, and getNavDirections builds
 * directions from the participant id. getOverlayView inflates the selfie layout and checks its
 * four child views in order. It then fills the title, distance and finish-time texts and returns
 * the root, or throws naming the first absent view.
 */
package app.event.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.navigation.NavDirections

import com.mylaps.eventapp.maratoncdmxtelcel.R

import app.modules.ShareResultDirections
import androidx.viewbinding.ViewBindings as ViewFinder

import nu.veldezo.event_core.data.model.DynamicOverlayData
import nu.veldezo.event_core.data.model.Participant

/**
 * Selfie overlay
 */
class SelfieOverlay3(@StringRes title: Int) : DynamicOverlayData(title) {
    companion object {
        /**
         * Single shared overlay whose title is the general share-result string resource.
         */
        val instance = SelfieOverlay3(R.string.general_share_result)
    }

    override fun getNavDirections(participant: Participant): NavDirections {
        return ShareResultDirections(participant.id)
    }

    override fun getOverlayView(context: Context, participant: Participant): View {
        // Inflated with no parent, so the view gets no layout parameters from a container.
        val view = LayoutInflater.from(context).inflate(R.layout.overlay_selfie, null, false)
        // Looks up each child view; the id of the first missing one is reported
        var missingId = R.id.distance
        val distance = ViewFinder.findChildViewById(view, R.id.distance) as TextView?
        if (distance != null) {
            missingId = R.id.divider
            if (ViewFinder.findChildViewById<View>(view, R.id.divider) != null) {
                missingId = com.davemorrissey.labs.subscaleview.R.id.text
                val text = ViewFinder.findChildViewById(view, com.davemorrissey.labs.subscaleview.R.id.text) as TextView?
                if (text != null) {
                    missingId = com.davemorrissey.labs.subscaleview.R.id.time
                    val time = ViewFinder.findChildViewById(view, com.davemorrissey.labs.subscaleview.R.id.time) as TextView?
                    if (time != null) {
                        // The cast assumes the layout root is a FrameLayout; any other root throws
                        // ClassCastException.
                        val root = view as FrameLayout
                        // The race name falls back to an empty string when the participant has no
                        // race.
                        text.text = context.getString(
                            R.string.dynamic_overlay_title,
                            participant.fullName,
                            participant.race?.name ?: ""
                        )
                        distance.text = participant.formatDistance(context, 1)
                        time.text = participant.formatFinishTime(true)
                        return root
                    }
                }
            }
        }
        // missingId holds the last id checked, which is the first one not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
