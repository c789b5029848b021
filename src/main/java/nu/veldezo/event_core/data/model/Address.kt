package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so an object with none of these keys still parses.
 */
@JsonClass(generateAdapter = true)
data class Address(
   val organization: String?,
   val street: String?,
   @Json(name = "house_number") val houseNumber: String?,
   @Json(name = "postal_code") val postalCode: String?,
   val city: String?,
   val country: String?
) {
   /** The address header's name line (the contact observer's name for the organization). */
   val name: String? get() = organization
}
