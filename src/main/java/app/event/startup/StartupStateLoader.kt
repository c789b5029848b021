/*
 * Decides the startup screen. It prefers a freshly fetched event, falls back to the stored copy,
 * and drops the stored copy on a 404. When no event remains, it resets ranking prefs and selection
 * and shows the event list. Any event it opens is set on EventTheme first.
 */
package app.event.startup

import app.event.EventTheme
import prefs.RankingPrefs
import app.repository.EventRepository
import kotlinx.coroutines.withTimeoutOrNull
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.StartupState

class StartupStateLoader(
    private val eventRepository: EventRepository,
    private val eventConfigBridge: EventConfigBridge
) {
    /** The event repository the loader reads, as the merged startup bodies read it. */
    val repository: EventRepository
        get() = eventRepository

    suspend fun loadStartupState(eventId: Long): StartupState {
        // withTimeoutOrNull gives null after 3000 ms, and then the stored event is used unchanged.
        val eventResult = withTimeoutOrNull(3000) {
            eventRepository.getEvent(eventId)
        }

        var event: Event? = eventRepository.loadEvent(eventId)
        // A response with no data and an error other than 404, such as 500, keeps the stored
        // event.
        if (eventResult != null) {
            val remoteEvent = eventResult.data
            if (remoteEvent != null) {
                event = remoteEvent
            } else if (event != null && eventResult.error?.code == 404) {
                // A 404 response drops the stored event
                event = null
            }
        }

        return if (event != null) {
            EventTheme.setEvent(event)
            StartupState.EventApp(event)
        } else {
            // Clears the current ranking and the stored selection, so no stale event is opened at
            // the next start.
            RankingPrefs.setCurrent(null)
            clearSelectedEvent(eventId)
            StartupState.EventsList
        }
    }

    suspend fun loadFallbackEvent(): StartupState {
        val eventsResult = withTimeoutOrNull(3000) {
            eventRepository.getEvents()
        }

        // Opens an event only when the list total is exactly 1; a null pagination, a timeout or
        // any other count shows the list.
        return if (eventsResult != null && eventsResult.pagination?.total == 1) {
            // Themed as loadStartupState themes the stored event, before the timeline's first load reads it
            EventTheme.setEvent(eventsResult.items[0])
            StartupState.EventApp(eventsResult.items[0])
        } else {
            StartupState.EventsList
        }
    }

    private suspend fun clearSelectedEvent(eventId: Long) {
        eventRepository.eventDao.startupTransaction(eventId)
    }
}
