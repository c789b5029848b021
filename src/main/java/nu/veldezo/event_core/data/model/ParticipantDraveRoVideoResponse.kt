/*
 * Wraps the list found under the JSON key data, which its adapter requires.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParticipantDraveRoVideoResponse(
  @Json(name = "data") val data: List<DraveRoVideoResponseData>,
)
