package app.event.startup

import app.db.EventDao
import app.db.deleteAllRows
import app.event.EventTheme
import app.network.Resource
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.shared.data.model.NetworkError
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.shared.data.model.Pagination

/*
 * What the startup state loader reads and calls by its own names: the config bridge it is built
 * with, the events page of a loaded result, the event made current, and the stored event dropped
 * when the server no longer has it.
 */

typealias EventConfigBridge = config.ConfigBridge

/** The page's pagination, or null when the load failed. */
val <T> Resource<PagedCollection<T>>.pagination: Pagination?
    get() = data?.pagination

/** The page's items, empty when the load failed. */
val <T> Resource<PagedCollection<T>>.items: List<T>
    get() = data?.items ?: emptyList()

fun EventTheme.setEvent(event: Event) = updateEvent(event)

/** Deletes the stored event with this id (the selected event the server no longer knows). */
suspend fun EventDao.startupTransaction(eventId: Long) =
    deleteAllRows(database, "DELETE FROM event WHERE id = ?") { it.bindLong(1, eventId) }

/** The HTTP status of the failed load (404: the event is gone). */
val NetworkError.code: Int
    get() = status
