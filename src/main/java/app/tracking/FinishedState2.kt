/*
 * Pairs preformatted timer text with a participant's record as a RealtimeChannelEntry.
 */
package app.tracking

import app.event.model.ParticipantRecord

data class FinishedState2(
    val timerText: String,
    val stats: ParticipantRecord,
) : RealtimeChannelEntry {

    override fun toString(): String = "Finished(timerText=$timerText, stats=$stats)"
}
