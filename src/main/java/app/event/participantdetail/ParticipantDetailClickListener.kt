package app.event.participantdetail

import android.view.View
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment

/**
 * A click on a participant's row of the finished-race detail screen: runs that screen's click
 * action of the given kind (0 opens the participant's mibenix, any other the compare screen) for
 * the participant the row shows.
 */
class ParticipantDetailClickListener(
    private val fragment: ParticipantDetailAfterFragment,
    val participant: Participant,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        app.participantdetail.ParticipantDetailClickListener(fragment, kind).onClick(view)
    }
}
