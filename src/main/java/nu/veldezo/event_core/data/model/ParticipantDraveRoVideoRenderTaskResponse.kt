/*
 * Holds a participant's video render task reply: a string id and status, and numeric event and
 * participant ids, read from snake_case JSON keys.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParticipantDraveRoVideoRenderTaskResponse(
    @Json(name = "event_id")
    val eventId: Int,
    @Json(name = "id")
    val id: String,
    @Json(name = "participant_id")
    val participantId: Int,
    @Json(name = "status")
    val status: String
)
