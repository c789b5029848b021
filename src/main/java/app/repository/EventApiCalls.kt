package app.repository

import app.remoteapi.EventApi
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventCategoryCollection
import nu.veldezo.shared.data.model.PagedCollection

/*
 * The event list requests as the paged fetch task makes them, with a filter or page address that
 * may be absent: no filter asks for the first page of all events, and a next page needs its
 * address.
 */

suspend fun EventApi.getFilteredEvents(filter: String?, limit: Int): PagedCollection<Event> =
    if (filter != null) getFilteredEvents(filter, limit) else getEventsWithLimit(limit)

suspend fun EventApi.getEventsPage(url: String?): PagedCollection<Event> =
    getEventsPage(requireNotNull(url) { "No address of the next events page" })

/** The overview's three event groups in the order the sync joins them: today, upcoming, finished. */
val nu.veldezo.event_core.data.model.MireRia.firstGroup: EventCategoryCollection
    get() = today

val nu.veldezo.event_core.data.model.MireRia.secondGroup: EventCategoryCollection
    get() = upcoming

val nu.veldezo.event_core.data.model.MireRia.thirdGroup: EventCategoryCollection
    get() = finished

/** The group's events. */
val EventCategoryCollection.events: List<Event>
    get() = items
