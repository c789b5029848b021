/*
 * Collects values for the participant detail sheet, with `index` choosing how each value is read.
 * Index 0 reads TrackingData: it launches a TrackingUpdateTask in the view model scope, then
 * selects the participant on the map. Any other index reads a nullable Race: it draws its routes
 * when there are some, then hides the loading overlay and sets the map card's visibility.
 */
package participant.detail

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment
import routes.RouteDrawer
import tasks.TrackingUpdateTask
import app.tracking.TrackingData

class ParticipantDetailObserver2(val fragment: ParticipantDetailBottomSheetFragment, val index: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val index = this.index
        val fragment = this.fragment
        when (index) {
            0 -> {
                // Unchecked cast, so this collector must be attached only to a flow of
                // TrackingData, or emit throws ClassCastException.
                val trackingData = value as TrackingData
                val viewModel = fragment.viewModel
                val context = fragment.requireContext()
                // launch returns at once, so the map selection below runs without waiting for the
                // update task.
                viewModel.viewModelScope.launch(block = TrackingUpdateTask(trackingData, viewModel, context, null, 19))
                val viewModel1 = fragment.viewModel
                val participantId = fragment.args.participantId
                // -1 marks no participant. For example, participantId -1 gives
                // selectParticipant(null).
                viewModel1.mapController.selectParticipant(if (participantId != -1L) participantId else null)
            }
            else -> {
                // A null race changes nothing, and the overlay and map card keep their current
                // visibility.
                val race = value as Race?
                if (race != null) {
                    if (!race.routes().isEmpty()) {
                        val context = fragment.requireContext()
                        RouteDrawer.drawRoutes(context, fragment.routeMap, race.color, race.routes(), fragment.binding.mapCard, ParticipantDetailActions(fragment, 3), 976)
                    }
                    // The overlay is hidden whenever a race arrives, even if it has no routes.
                    fragment.binding.mapLoadingOverlay.visibility = View.GONE
                    // The map card is made visible only when the race has routes to draw.
                    fragment.binding.mapCard.visibility = if (!race.routes().isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
