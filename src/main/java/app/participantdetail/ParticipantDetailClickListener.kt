/*
 * Handles the participant detail screen's mibenix and compare clicks for a given fragment, and
 * clickAction picks the action. Each click first records an analytics event carrying the
 * participant ID from the fragment's arguments. It then asks the fragment's view model to open the
 * chosen screen.
 */
package app.participantdetail

import app.analytics.AnalyticsEvent
import analytics.params.ParticipantParams
import android.view.View
import androidx.lifecycle.viewModelScope
import app.util9.setTrueValue
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment

class ParticipantDetailClickListener(
    private val fragment: ParticipantDetailAfterFragment,
    private val clickAction: Int,
) : View.OnClickListener {
    /**
     * clickAction 0 opens the mibenix. Any other value opens the compare screen.
     */
    override fun onClick(it: View?) {
        when (clickAction) {
            0 -> {
                fragment.analytics.track(
                    AnalyticsEvent("participant_detail_click_mibenix", ParticipantParams(fragment.args.participantId))
                );
                fragment.viewModel.openMibenix.setTrueValue();
             }
            else -> {
                fragment.analytics.track(
                    AnalyticsEvent("participant_detail_click_compare", ParticipantParams(fragment.args.participantId))
                );
                val viewModel = fragment.viewModel;
                // Launched in viewModelScope, so the work belongs to the view model's lifetime
                // rather than to the clicked view.
                viewModel.viewModelScope.launch { viewModel.openCompare() };
            }
        }

    }
}
