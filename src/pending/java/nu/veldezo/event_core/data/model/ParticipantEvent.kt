package nu.veldezo.event_core.data.model

import ar.JsonClass

/**
 * Event reference held by a participant: id and name only.
 */
@JsonClass(generateAdapter = true)
data class ParticipantEvent(
    val id: Long,
    val name: String,
)
