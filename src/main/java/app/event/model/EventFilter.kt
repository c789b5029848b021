package app.event.model

import com.squareup.moshi.Json
import java.time.ZonedDateTime

import country.Country

import nu.veldezo.event_core.data.model.EventFilterRadius
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey

data class EventFilter(
    val id: Int,
    val query: String?,
    val sport: List<Any?>?,
    val date: DateRange?,
    @Json(name = "date_after") val dateAfter: ZonedDateTime?,
    val country: Country?,
    val distance: List<Any?>?,
    val state: List<Any?>?,
    val radius: EventFilterRadius?,
    @Json(name = "sort_by") val sortBy: List<Any?>?,
    @Json(name = "sort_desc") val sortDesc: Boolean?,
) {
    /**
     * id is always -1, and query, distance and radius are always null here.
     */
    constructor(
        sport: List<Any?>? = null,
        date: DateRange? = null,
        dateAfter: ZonedDateTime? = null,
        country: Country? = null,
        state: List<Any?>? = null,
        sortBy: List<Any?>? = null,
        sortDesc: Boolean? = null
    ) : this(
        id = -1,
        query = null,
        sport = sport,
        date = date,
        dateAfter = dateAfter,
        country = country,
        distance = null,
        state = state,
        sortDesc = sortDesc,
        sortBy = sortBy,
        radius = null
    )

    /**
     * query, sortBy and sortDesc are not counted, so a filter that only sorts is not active.
     */
    val hasActiveFilters: Boolean
        get() = listOf(sport, date, dateAfter, country, distance, state, radius).any { it != null }

    /** The criteria that are set, those hasActiveFilters counts (the filter sheet shows its clear button for them). */
    val filters: List<EventFilterKey>
        get() = listOfNotNull(
            EventFilterKey.SPORT.takeIf { sport != null },
            EventFilterKey.DATE.takeIf { date != null || dateAfter != null },
            EventFilterKey.COUNTRY.takeIf { country != null },
            EventFilterKey.DISTANCE.takeIf { distance != null },
            EventFilterKey.STATE.takeIf { state != null },
            EventFilterKey.RADIUS.takeIf { radius != null },
        )

    /** hasActiveFilters as the filter sheet's callback asks it. */
    fun hasActiveFilters(): Boolean = hasActiveFilters

    /**
     * Whether the filter neither filters nor searches (the events list's search job asks it; missing
     * from the sources, written from that caller).
     */
    fun isEmpty(): Boolean = !hasActiveFilters && query.isNullOrEmpty()

    /**
     * A filter that sets one criterion, as the map screen builds its search (EventFilter(QUERY, text));
     * missing from the sources, written from that caller.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(key: EventFilterKey, value: Any?) : this(
        id = -1,
        query = if (key == EventFilterKey.QUERY) value as String? else null,
        sport = if (key == EventFilterKey.SPORT) value as List<Any?>? else null,
        date = if (key == EventFilterKey.DATE) value as DateRange? else null,
        dateAfter = null,
        country = if (key == EventFilterKey.COUNTRY) value as Country? else null,
        distance = if (key == EventFilterKey.DISTANCE) value as List<Any?>? else null,
        state = if (key == EventFilterKey.STATE) value as List<Any?>? else null,
        radius = if (key == EventFilterKey.RADIUS) value as EventFilterRadius? else null,
        sortBy = if (key == EventFilterKey.SORT_BY) value as List<Any?>? else null,
        sortDesc = if (key == EventFilterKey.SORT_DESCENDING) value as Boolean? else null,
    )

    /** The race-state criterion (before, during, after) under the timing names the preset chips read (ScreenMapper). */
    val timing: List<Any?>?
        get() = state

    val selectedTimings: List<Any?>?
        get() = state

    companion object {
        /** No criterion set: every event (the events list's default filter). */
        @JvmField
        val ALL = EventFilter()
    }
}
