/*
 * Holds a paused participant and its GPS flag. Only gpsEnabled varies, as CheckboxNode's seventh
 * argument.
 */
package app.tracking

import nu.veldezo.event_core.data.model.Participant

data class PausedState(
    val participant: Participant,
    override val gpsEnabled: Boolean
) : CheckboxNode(false, false, true, true, true, false, gpsEnabled, false) {

    override fun toString(): String = "Paused(participant=$participant, gpsEnabled=$gpsEnabled)"
}
