/*
 * Holds one message as received: a UUID id, its text, a profile, a visibility value and a zoned
 * creation time, all required.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime
import java.util.UUID
import nu.veldezo.event_core.data.model.MessageVisibility

@JsonClass(generateAdapter = true)
data class MessageDto(
  @Json(name = "id") val id: UUID,
  @Json(name = "message") val message: String,
  @Json(name = "profile") val profile: MessageProfileDto,
  @Json(name = "visibility") val visibility: MessageVisibility,
  @Json(name = "created_at") val createdAt: ZonedDateTime,
)
