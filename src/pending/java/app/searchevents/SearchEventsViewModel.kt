package app.searchevents

import app.base.BaseViewModel
import app.repository.EventRepository
import kotlinx.coroutines.Job

/**
 * Declared nowhere in the sources; written from its callers (the DI graph, which builds it from the event
 * repository, and ActionDispatcher kind 27, the query handler: every new query cancels [searchJob] and starts the
 * next one in its place).
 */
class SearchEventsViewModel(
    val eventRepository: EventRepository,
) : BaseViewModel() {
    /** The running search, if any; only the newest one may deliver results. */
    var searchJob: Job? = null
}
