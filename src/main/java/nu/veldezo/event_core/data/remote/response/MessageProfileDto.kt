/*
 * A message's profile: a required Int id, with avatar URL, first name and last name each allowed
 * to be null.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageProfileDto(
  @Json(name = "id") val id: Int,
  @Json(name = "avatar_url") val avatarUrl: String?,
  @Json(name = "first_name") val firstName: String?,
  @Json(name = "last_name") val lastName: String?,
)
