package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

/**
 * An absent id becomes 0 and absent items an empty list.
 */
@JsonClass(generateAdapter = true)
data class SponsorCategory(
    @JvmField
    val id: Long = 0,
    val title: String?,
    val items: List<Sponsor> = emptyList(),
    val description: String?
) {
    /** The category's sponsors (its items), as the sponsor list shows them. */
    val sponsors: List<Sponsor>
        get() = items
}
