package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

/**
 * Missing counts become 0, but an explicit JSON null keeps them null.
 */
@JsonClass(generateAdapter = true)
data class RaceStats(
    val total_participants_count: Int? = 0,
    val male_participants_count: Int? = 0,
    val female_participants_count: Int? = 0,
    val male_record: String? = null,
    val female_record: String? = null,
    val average_age: Int? = null
)
