/*
 * Runs one of four bottom-sheet actions, picked by `kind`. Kind 0 builds an error snackbar saying
 * the participant cannot be followed. Kind 1 clears the view model's following flag. Kind 2 sends
 * an analytics event and triggers the share event. Any other kind selects the participant on the
 * map. Kind 0 returns the shown snackbar, and every other kind returns Unit.
 */
package participant.detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.mylaps.eventapp.maratoncdmxtelcel.R

import app.analytics.AnalyticsEvent
import app.analytics.ParticipantEventParams
import app.util3.CommonUtils
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment
import views.SnackbarFactory

class ParticipantDetailActions(val fragment: ParticipantDetailBottomSheetFragment, val kind: Int) : () -> Any {
    override operator fun invoke(): Any {
        when (kind) {
            0 -> {
                val snackbar = SnackbarFactory.make(fragment.binding.snackbarAnchor)
                val context = snackbar.view.context
                val text = context.getString(R.string.unable_to_follow)
                // The title view is made visible here and given its text, so the snackbar shows a
                // title line above the message.
                val title = snackbar.binding.title as TextView
                title.visibility = View.VISIBLE
                title.text = text
                snackbar.setMessageRes(R.string.athlete_didnt_unlock_this_feature)
                snackbar.setIconRes(R.drawable.ic_close_shield)
                val color = context.getColor(R.color.defErrorColor)
                (snackbar.binding.icon as ImageView).setColorFilter(color)
                // Marks the snackbar as an error, in the same error style as the icon tint set
                // just above.
                snackbar.isError = true
                snackbar.show()
                return snackbar
            }
            1 -> {
                fragment.viewModel.isFollowing.value = false
                return Unit
            }
            2 -> {
                fragment.analytics
                    .sender
                    .sendMessage(AnalyticsEvent("participant_detail_click_go_to_mibenix", ParticipantEventParams(fragment.participant.id)))
                CommonUtils.trigger(fragment.viewModel.shareEvents)
                return Unit
            }
            else -> {
                // An id of -1 is handed to the map controller as null rather than as a real id.
                fragment.viewModel.mapController.selectParticipant(if (fragment.participant.id != -1L) fragment.participant.id else null)
                return Unit
            }
        }
    }
}
