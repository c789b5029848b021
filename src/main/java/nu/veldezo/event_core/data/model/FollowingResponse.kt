/*
 * Holds an optional linked participant and a participant list; each takes its default when its
 * JSON key is absent.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FollowingResponse(
  @Json(name = "linked_participant") val linkedParticipant: Participant? = null,
  val participants: List<Participant> = listOf(),
)
