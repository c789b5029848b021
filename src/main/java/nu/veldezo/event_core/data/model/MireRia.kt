/*
 * Groups today, upcoming and finished event collections with sport and country counts; id and both
 * lists have defaults.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MireRia(
    val id: Int = -1,
    val sports: List<SportCount> = listOf(),
    val today: EventCategoryCollection,
    val upcoming: EventCategoryCollection,
    val finished: EventCategoryCollection,
    val countries: List<CountryCount> = listOf(),
)
