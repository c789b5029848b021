/*
 * Requests one page of events from the remote API, caches that page's items through the repository
 * and returns the whole page. fetchFiltered Base64-encodes the filter first, while fetchPage sends
 * it as given.
 */
package app.repository

import android.util.Base64
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.shared.data.model.PagedCollection

class PagedFetchTask(
    private val repository: EventRepository,
    private val filterJson: String?,
) {
    suspend fun fetchFiltered(): PagedCollection<Event> {
        // The filter is sent Base64-encoded without line breaks
        val encoded = filterJson?.let {
            // A null filter stays null, so nothing is encoded and null is passed to the API.
            Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP)
        }
        // The second argument is fixed at 30 for every call.
        val response = repository.eventApi.getFilteredEvents(encoded, 30)
        repository.insertEvents(response.items)
        return response
    }

    suspend fun fetchPage(): PagedCollection<Event> {
        val response = repository.eventApi.getEventsPage(filterJson)
        repository.insertEvents(response.items)
        return response
    }
}
