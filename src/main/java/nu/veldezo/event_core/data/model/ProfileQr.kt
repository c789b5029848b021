/*
 * Holds a profile id and optional pin, with id-first hash and string forms.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileQr(
  val pin: String?,
  val id: Long
) {
  override fun hashCode(): Int = id.hashCode() * 31 + (pin?.hashCode() ?: 0)

  override fun toString(): String = "ProfileQr(id=$id, pin=$pin)"
}
