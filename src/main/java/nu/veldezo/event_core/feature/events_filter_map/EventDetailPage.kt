package nu.veldezo.event_core.feature.events_filter_map

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.Event

/**
 * The event's detail sheet, as the filter map opens it (declared nowhere in the sources; written
 * from EventsFilterMapFragment and the nav graph: the global action to eventDetailBottomSheetFragment
 * with its "id" argument).
 */
fun Event.toEventDetailPage(): NavDirections = object : NavDirections {
    override val actionId: Int = R.id.action_global_eventDetailBottomSheetFragment
    override val arguments = bundleOf("id" to id)
}
