/*
 * Handles clicks on the participant detail sheet, with the behaviour fixed by index. Index 0
 * refreshes the split time inside the view model's scope. Any other index logs a share event and
 * opens a deep-link share for the participant from the fragment arguments.
 */
package participant.detail

import android.view.View
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.event.model.EntityReference
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment
import share.shareDeepLink
import tracking.ParticipantParams

class ParticipantDetailClickListener(
    private val fragment: ParticipantDetailBottomSheetFragment,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> {
                val viewModel = fragment.viewModel
                // The refresh runs in viewModelScope, so it is cancelled with the view model
                // rather than living only as long as the click.
                viewModel.viewModelScope.launch { viewModel.refreshParticipantSplitTime() }
            }
            else -> {
                // The event is tracked before the share is started, and it is keyed by the same
                // participant id that goes into the link.
                fragment.viewModel.analytics.tracker.track(
                    AnalyticsEvent(
                        "participant_detail_click_share_profile",
                        ParticipantParams(fragment.args.id)
                    )
                )
                fragment.requireActivity()
                    .shareDeepLink(EntityReference(fragment.args.id, 2))
            }
        }
    }
}
