package app.event.model

import java.time.ZonedDateTime

import app.country.Country

import nu.veldezo.event_core.data.model.EventFilterRadius
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange

data class EventFilter(
    val id: Int,
    val query: String?,
    val sport: List<Any?>?,
    val date: DateRange?,
    val date_after: ZonedDateTime?,
    val country: Country?,
    val distance: List<Any?>?,
    val state: List<Any?>?,
    val radius: EventFilterRadius?,
    val sort_by: List<Any?>?,
    val sort_desc: Boolean?,
) {
    /**
     * id is always -1, and query, distance and radius are always null here.
     */
    constructor(
        sport: List<Any?>? = null,
        date: DateRange? = null,
        date_after: ZonedDateTime? = null,
        country: Country? = null,
        state: List<Any?>? = null,
        sort_by: List<Any?>? = null,
        sort_desc: Boolean? = null
    ) : this(
        id = -1,
        query = null,
        sport = sport,
        date = date,
        date_after = date_after,
        country = country,
        distance = null,
        state = state,
        sort_desc = sort_desc,
        sort_by = sort_by,
        radius = null
    )

    /**
     * query, sort_by and sort_desc are not counted, so a filter that only sorts is not active.
     */
    val hasActiveFilters: Boolean
        get() = listOf(sport, date, date_after, country, distance, state, radius).any { it != null }
}
