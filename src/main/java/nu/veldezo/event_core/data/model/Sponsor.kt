package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only imageUrl is required; a missing or null value fails parsing.
 */
@JsonClass(generateAdapter = true)
data class Sponsor(
    val name: String?,
    val category: String?,
    @JvmField
    @Json(name = "image_url") val imageUrl: String,
    val url: String?
)
{
    /** The sponsor's name and category, as the partners click analytics sends them. */
    val sponsorName: String?
        get() = name

    val sponsorCategory: String?
        get() = category
}
