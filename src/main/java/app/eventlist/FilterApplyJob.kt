/*
 * Applies an event filter for the list: kind 1 saves it through the filter repository, and kind 0,
 * which the view model launches for each filterFlow emission, searches with it and replaces the
 * loaded events.
 */
package app.eventlist

import app.event.model.EventFilter
import kotlinx.coroutines.CoroutineScope
import livedata.clear
import app.network.dataOrNull

/**
 * [id] 0 searches events for [filter] and replaces the list with the result,
 * [id] 1 stores [filter].
 */
class FilterApplyJob(
    private val id: Int,
    private val viewModel: EventListViewModel,
    private val filter: EventFilter?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (id == 0) {
            val pagedCollection =
                viewModel.eventRepository.searchEvents(filter).dataOrNull()
            if (pagedCollection != null) {
                viewModel.events.clear()
                // A null or empty filter skips loading the screen's requested event into the list.
                val forceEventIdLoad = filter != null && !filter.isEmpty()
                viewModel.appendPage(pagedCollection, forceEventIdLoad)
            }
        } else {
            viewModel.eventFilterRepository.saveEventFilter(filter ?: return)
        }
    }
}
