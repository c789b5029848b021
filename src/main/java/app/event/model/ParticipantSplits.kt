/*
 * Pairs a participant id with an untyped list of that participant's splits.
 */
package app.event.model

data class ParticipantSplits(
    val participantId: Long,
    val splits: List<Any?>
)
