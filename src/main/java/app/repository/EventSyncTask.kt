/*
 * Fetches one event by ID from the remote API, stores it locally and returns it, using either the
 * event endpoint or the details endpoint.
 */
package app.repository

import app.db.insertEvent
import nu.veldezo.event_core.data.model.Event

class EventSyncTask(
    private val repository: EventRepository,
    private val eventId: Long,
) {
    suspend fun syncEvent(): Event {
        val event = repository.eventApi.getEvent(eventId)
        // This goes through the repository's insertEvent extension, while syncEventDetails writes
        // straight to eventDao.
        repository.insertEvent(event)
        return event
    }

    suspend fun syncEventDetails(): Event {
        val event = repository.eventApi.getEventDetails(eventId)
        repository.eventDao.insertEvent(event)
        return event
    }
}
