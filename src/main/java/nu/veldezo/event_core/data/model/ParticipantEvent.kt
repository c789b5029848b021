package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

/**
 * Event reference held by a participant: id and name only.
 */
@JsonClass(generateAdapter = true)
data class ParticipantEvent(
    val id: Long,
    val name: String,
)
