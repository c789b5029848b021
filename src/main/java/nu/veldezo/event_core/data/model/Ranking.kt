/*
 * Describes a race ranking for Moshi JSON mapping. Only filterable has a default (false), so the
 * other five fields have no fallback when absent.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Ranking(
    @JvmField
    val id: Long,
    @JvmField
    val name: String,
    @JvmField
    @Json(name = "race_id") val raceId: Long,
    val status: RankingStatus,
    @JvmField
    val filterable: Boolean = false,
    @Json(name = "timing_type") val timingType: TimingType
)
