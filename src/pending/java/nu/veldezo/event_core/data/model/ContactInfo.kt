package nu.veldezo.event_core.data.model

import app.event.EventTheme
import com.squareup.moshi.JsonClass

/**
 * id falls back to the current event's id when the JSON has no "id".
 */
@JsonClass(generateAdapter = true)
data class ContactInfo(
    val id: Long = EventTheme.getEventId(),
    val description: String,
    val address: Address,
    val phone_number: String? = null,
    val email_address: String? = null,
    val website: String? = null,
    val social_links: List<SocialLink> = emptyList()
)
