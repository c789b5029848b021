/*
 * One item as received: creation time and id kept as plain strings, message text, a profile and an
 * Int visibility, all required.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Item(
  @Json(name = "created_at") val createdAt: String,
  @Json(name = "id") val id: String,
  @Json(name = "message") val message: String,
  @Json(name = "profile") val profile: Profile,
  @Json(name = "visibility") val visibility: Int,
)
