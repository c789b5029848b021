package app.participant

import android.view.View
import androidx.navigation.fragment.findNavController
import app.modules.RankingListAction
import app.modules.TrackingAction
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment

/**
 * Written new: the live page's button clicks, declared nowhere; written from ButtonClickBinder, which
 * sets them. Kind 0 (the rankings row) opens the rankings of the participant's race; kind 1 (the live-tracking button, enabled only while the
 * participant is followed) opens the live tracking map for the participant and its race (app.modules.TrackingAction).
 */
class ParticipantClickListener(
    private val fragment: ParticipantDetailDuringFragment,
    private val participant: Participant,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.findNavController().navigate(RankingListAction(-1L, participant.raceId))
            else -> fragment.findNavController().navigate(TrackingAction(participant.id, participant.raceId, false))
        }
    }
}
