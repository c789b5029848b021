/*
 * Holds a started participant and its GPS flag. gpsEnabled fills CheckboxNode's seventh argument,
 * and the rest are fixed.
 */
package app.tracking

import nu.veldezo.event_core.data.model.Participant

data class StartedParticipantState(
    val participant: Participant,
    override val gpsEnabled: Boolean
) : CheckboxNode(false, true, false, true, true, false, gpsEnabled, true) {

    override fun toString(): String = "Started(participant=$participant, gpsEnabled=$gpsEnabled)"
}
