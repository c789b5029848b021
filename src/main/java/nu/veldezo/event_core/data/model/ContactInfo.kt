package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import app.event.EventTheme
import com.squareup.moshi.JsonClass

/**
 * id falls back to the current event's id when the JSON has no "id".
 */
@JsonClass(generateAdapter = true)
data class ContactInfo(
    val id: Long = EventTheme.eventId,
    val description: String,
    val address: Address,
    @Json(name = "phone_number") val phoneNumber: String? = null,
    @Json(name = "email_address") val emailAddress: String? = null,
    val website: String? = null,
    @Json(name = "social_links") val socialLinks: List<SocialLink> = emptyList()
) {
    /** The contact observer's names: the intro text shown first, and the phone and e-mail lines. */
    val name: String get() = description
    val phone: String? get() = phoneNumber
    val email: String? get() = emailAddress
}
