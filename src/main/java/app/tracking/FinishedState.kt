package app.tracking

import nu.veldezo.event_core.data.model.Participant

/**
 * State of a participant who has finished the race.
 *
 * @param participant The participant who has finished
 */
data class FinishedState(
    val participant: Participant
) : ParticipantNode(true, false, false, false, false, false, false, true) {

    /**
     * The output is labelled "Finished" rather than the class name.
     */
    override fun toString(): String = "Finished(participant=$participant)"
}
