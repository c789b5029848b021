package androidx.compose.material

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment

/**
 * Written from its caller (app.eventlist.FilterMapFunction kind 1, launched on the fragment's lifecycleScope when
 * the filter map's event count changes); no library class was found for it. A new count means a new result list,
 * so the filter sheet's event list goes back to its top.
 */
class y4_2(private val fragment: EventsFilterMapFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.filterBottomSheet.eventsRecycler.scrollToPosition(0)
    }
}
