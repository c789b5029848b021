/*
 * Holds a named filter for one ranking and event, with string parameter pairs.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankingFilter(
    val rankingId: Long,
    val eventId: Long,
    val name: String,
    @JvmField
    val parameters: Map<String, String>
)
