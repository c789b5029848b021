package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

/**
 * Only image_url is required; a missing or null value fails parsing.
 */
@JsonClass(generateAdapter = true)
data class Sponsor(
    val name: String?,
    val category: String?,
    val image_url: String,
    val url: String?
)
