package app.event.model

import nu.veldezo.event_core.data.model.Participant

/** A compared participant in the replay with its series colour and its split at the chosen timing loop (null where it has none). */
data class ParticipantDataWithColor(
    val participant: Participant,
    val color: Int,
    val splitData: SplitData?,
)
