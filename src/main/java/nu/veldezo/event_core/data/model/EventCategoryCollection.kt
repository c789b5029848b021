/*
 * Groups one category's events with their count; items default to an empty list.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventCategoryCollection(
    val category: EventCategory,
    val count: Int,
    val items: List<Event> = listOf()
)
