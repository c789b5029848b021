package participantactions

import android.view.View
import androidx.navigation.findNavController
import nu.veldezo.event_core.data.model.Participant

/**
 * Written new (decision 1): a binder for a participant's action view, declared nowhere; written from its caller
 * (app.participant.ParticipantDetailObserver, which hands it the live page's live-tracking link). Kind 4: the link
 * opens the map at the participant's marker (Participant.mapMarker), as the show-on-map button does.
 */
class ParticipantAction(private val participant: Participant, private val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            4 -> view.setOnClickListener { it.findNavController().navigate(participant.mapMarker) }
            else -> throw IllegalStateException("ParticipantAction kind $kind: no caller builds it")
        }
    }
}
