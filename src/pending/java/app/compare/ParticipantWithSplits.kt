package app.compare

import nu.veldezo.event_core.data.model.Participant

/**
 * As a data class, equality and copy cover participant, splits and color together.
 */
data class ParticipantWithSplits(
    val participant: Participant,
    val splits: List<Any?>,
    val color: Int,
)
