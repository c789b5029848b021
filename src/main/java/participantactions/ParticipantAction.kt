package participantactions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.navigation.fragment.findNavController
import app.modules.TrackingAction
import nu.veldezo.event_core.data.model.Participant

/**
 * Written new: a binder for a participant's action view, declared nowhere; written from its caller
 * (app.participant.ParticipantDetailObserver, which hands it the live page's live-tracking link). Kind 4: the link
 * opens the live tracking map for the participant and its race (app.modules.TrackingAction), as the live-tracking
 * button does (app.participant.ParticipantClickListener kind 1), through its page's fragment's NavController (the link's view
 * lies in the detail sheet's dialog, where no view holds one).
 */
class ParticipantAction(private val participant: Participant, private val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            4 -> view.setOnClickListener { it.findFragment<Fragment>().findNavController().navigate(TrackingAction(participant.id, participant.raceId, false)) }
            else -> throw IllegalStateException("ParticipantAction kind $kind: no caller builds it")
        }
    }
}
