package app.eventlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.EventRepository
import kotlinx.coroutines.launch
import livedata.handleResource
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventFilter
import nu.veldezo.shared.data.model.Pagination

/**
 * The paged events list (missing from the sources; written from its reader, EventFlowHandler kind 9,
 * which scrolls the list once to the events of today): the loaded events, the last page's
 * pagination, the filter and the position the list scrolls to.
 */
class EventsViewModel(private val eventRepository: EventRepository) : ViewModel() {

    /** The events loaded so far, page after page. */
    val events = MutableLiveData<List<Event>>(emptyList())

    /** The position the list scrolls to (set once by the initial scroll). */
    val scrollPosition = MutableLiveData<Int>()

    /** Set once the initial scroll position was chosen. */
    var initialScrollDone = false

    /** The pagination of the last page loaded; its next link is the page [loadNextPage] loads. */
    var pagination: Pagination? = null

    /** Set while a page request is running. */
    private var loadingPage = false

    /** The list's filter; [EventFilter.ALL] shows every event. */
    val filter = MutableLiveData(EventFilter.ALL)

    /** Loads the page after the last one and appends its events; does nothing without a next page. */
    fun loadNextPage() {
        if (loadingPage) return
        val next = pagination?.links?.next ?: return
        loadingPage = true
        viewModelScope.launch {
            try {
                val page = eventRepository.getEventsPage(next).handleResource() ?: return@launch
                pagination = page.pagination
                events.value = events.value.orEmpty() + page.items
            } finally {
                loadingPage = false
            }
        }
    }
}
