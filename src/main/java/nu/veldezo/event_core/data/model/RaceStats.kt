/*
 * Models summary figures for a race, mapped to snake_case JSON keys by Moshi. Every field is
 * nullable. The three counts default to 0, and the other three fields default to null.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RaceStats(
    @Json(name = "total_participants_count") val totalParticipantsCount: Int? = 0,
    @Json(name = "male_participants_count") val maleParticipantsCount: Int? = 0,
    @Json(name = "female_participants_count") val femaleParticipantsCount: Int? = 0,
    @Json(name = "male_record") val maleRecord: String? = null,
    @Json(name = "female_record") val femaleRecord: String? = null,
    @Json(name = "average_age") val averageAge: Int? = null
)
