/*
 * Runs the event list's two search steps as coroutine blocks: kind 0 waits, then hands the typed
 * query merged into the current filter to FilterApplyJob for storing; kind 1 fetches a page from a
 * pagination link and appends it to the view model's events.
 */
package app.eventlist

import androidx.lifecycle.viewModelScope
import app.event.model.EventFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.network.dataOrNull

/**
 * [id] 0 applies [filter] as search query after a short delay,
 * [id] 1 loads the page behind the link in [filter] and appends it.
 */
class EventSearchJob(
    private val id: Int,
    private val viewModel: EventListViewModel,
    private val filter: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (id == 0) {
            // The view model cancels this job on each new query, so only a query left unchanged
            // for 500 ms reaches the filter.
            delay(500L)
            val current = viewModel.filterFlow.value ?: EventFilter()
            val filterWithQuery = current.copy(query = filter)
            viewModel.viewModelScope.launch(
                block = FilterApplyJob(
                    1, viewModel,
                    filterWithQuery
                )
            )
        } else {
            val pagedCollection =
                viewModel.eventRepository.getEventsPage(filter!!)
                    .dataOrNull()
            if (pagedCollection != null) viewModel.appendPage(
                pagedCollection,
                false
            )
        }
    }
}
