package app.searchevents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.base.BaseViewModel
import app.coroutines.AnalyticsTracker
import app.event.model.EventFilter
import app.network.dataOrNull
import app.repository.EventRepository
import app.ui.state.ViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey

/**
 * Declared nowhere in the sources; written from its callers (the DI graph, which builds it from the event
 * repository, and ActionDispatcher kind 27, the query handler: every new query cancels [searchJob] and starts the
 * next one in its place; SearchEventsFragment, which types into queryChangedDebounced, resubmits with submitQuery
 * and shows [state] and [resultsView]). A query of one or two characters searches nothing; an empty one clears
 * the results.
 */
class SearchEventsViewModel(
    val eventRepository: EventRepository,
    val analytics: AnalyticsTracker? = null,
) : BaseViewModel() {
    /** The running search, if any; only the newest one may deliver results. */
    var searchJob: Job? = null

    /** The query as last typed or submitted. */
    var query: String = ""

    private val mutableState = MutableLiveData<ViewState<Any?>>()
    val state: LiveData<ViewState<Any?>> = mutableState

    private val mutableResults = MutableLiveData<List<Event>>(emptyList())
    val resultsView: LiveData<List<Event>> = mutableResults

    /** Typing: the search starts once the text has not changed for half a second. */
    fun queryChangedDebounced(text: String) {
        query = text
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(500L)
            search(text)
        }
    }

    /** Searches the query at once (pull to refresh, retry, config reload). */
    fun submitQuery(text: String) {
        query = text
        searchJob?.cancel()
        searchJob = viewModelScope.launch { search(text) }
    }

    suspend fun search(text: String) {
        when {
            text.isEmpty() -> {
                mutableResults.value = emptyList()
                mutableState.value = ViewState.Ok(null)
            }
            text.length >= 3 -> {
                mutableState.value = ViewState.Loading
                val resource = eventRepository.searchEvents(EventFilter(EventFilterKey.QUERY, text))
                val page = resource.dataOrNull()
                if (page != null) {
                    mutableResults.value = page.items
                    mutableState.value = ViewState.Ok(page.items)
                } else {
                    mutableState.value = ViewState.Error(IllegalStateException(resource.message ?: "Search failed"))
                }
            }
            mutableState.value == ViewState.Loading -> {
                mutableResults.value = emptyList()
                mutableState.value = ViewState.Ok(null)
            }
        }
    }

    /** One-off: the found event the user chose (the screen opens its timeline). */
    val openResults = app.lifecycle.LiveEvent<Event>(1)

    /** A found event's tap: tracked, then it becomes the current event, as a stored or linked one does at start, and opens. */
    fun trackResultsClick(event: Event) {
        analytics?.track(AnalyticsEvent("event_search_click_results"))
        app.event.EventTheme.setEvent(event)
        openResults.value = event
    }

    fun trackEventFavoriteClick(event: Event) {
        analytics?.track(AnalyticsEvent("event_search_click_favorite"))
    }
}
