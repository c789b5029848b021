/*
 * A single function value whose behaviour depends on kind: it matches a Participant or
 * ParticipantPosition by id against the held participant, sets up a profile button or a follow
 * TextView from it, or pairs stats with the race state. Results come back as Any, so callers cast
 * them, as ParticipantSplitsMerger does with Boolean.
 */
package app.compare

import android.view.View
import android.widget.TextView
import app.event.model.ParticipantMellaRelStats
import app.event.model.ParticipantPosition
import nu.veldezo.event_core.components.EventProfileStateButton
import nu.veldezo.event_core.components.setLoading
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState

class ParticipantPredicate(
    private val participant: Participant?,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = when (kind) {
        // Gives false when no participant is held, so a removal driven by it removes nothing.
        0 -> participant != null && (value as Participant).id == participant.id
        1 -> {
            val value = value as EventProfileStateButton
            value.setProfileState(participant)
            value.setLoading(false)
        }
        // Kinds 2 and 4 require a non-null participant and throw NullPointerException otherwise.
        2 -> (value as ParticipantPosition).participantId == participant!!.id
        // Null stats give an empty list, and a missing participant or state defaults to
        // RaceState.BEFORE.
        3 -> {
            val stats = value as ParticipantMellaRelStats?
            Pair(stats?.stats ?: emptyList(), participant?.state?.raceState ?: RaceState.BEFORE)
        }
        // The text is hidden only when isFollowing is exactly true; false or null shows it.
        4 -> {
            val value = value as TextView
            value.visibility =
                if (participant!!.isFollowing == true) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            Unit
        }
        else -> participant != null && (value as Participant).id == participant.id
    }
}
