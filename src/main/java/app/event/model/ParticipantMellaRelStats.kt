/*
 * Statistics list attached to one participant, identified by id.
 */
package app.event.model

data class ParticipantMellaRelStats(
    val participantId: Long,
    val stats: List<Any>,
)
