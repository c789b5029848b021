/*
 * Pairs timer text with a ParticipantRecord. Its toString reads "Started", the same label
 * StartedParticipantState prints.
 */
package app.tracking

import app.event.model.ParticipantRecord

data class StartedWithStatsState(
    val timerText: String,
    val stats: ParticipantRecord,
) : RealtimeChannelEntry {

    override fun toString(): String = "Started(timerText=$timerText, stats=$stats)"
}
