/*
 * Binds click handling for a participant detail view, and the constructor chosen sets the mode.
 * With the (participant, fragment) order, the view must be an EventButton, which is enabled when
 * isFollowing is true and gets a ParticipantClickListener in mode 1. With the (fragment,
 * participant) order, the view must be a RelativeLayout, which gets mode 0.
 */
package app.participant

import android.widget.RelativeLayout
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment

class ButtonClickBinder private constructor(
    private val id: Int,
    private val participant: Participant,
    private val fragment: ParticipantDetailDuringFragment,
) : Function1<Any?, Unit> {

    constructor(participant: Participant, fragment: ParticipantDetailDuringFragment) : this(0, participant, fragment)

    constructor(fragment: ParticipantDetailDuringFragment, participant: Participant) : this(1, participant, fragment)

    override fun invoke(view: Any?) {
        when (id) {
            0 -> {
                val button = view as EventButton
                // A null isFollowing counts as not following, so the button is disabled.
                button.isEnabled = participant.isFollowing == true
                button.setOnClickListener(ParticipantClickListener(fragment, participant, 1))
            }
            else -> {
                val layout = view as RelativeLayout
                layout.setOnClickListener(ParticipantClickListener(fragment, participant, 0))
            }
        }

    }

}
