package app.route

import kotlinx.coroutines.CoroutineScope
import mapstate.PoiState
import nu.veldezo.event_core.data.model.Poi

/**
 * The route map's POI state update (written from its caller, RouteMapStateObserver kind 6, which launches kind 18
 * in the view model's scope with the race's POIs; the merged coroutine class its import named holds no such
 * kind): the POIs with the markers toggle (trackingEnabled) and the picked POI become the view model's [poiState],
 * the state RouteMapStateObserver kind 0 draws. The last argument is the decompiled completion slot.
 */
class PoiStateUpdate(
    val kind: Int,
    val viewModel: TrackingViewModel,
    val pois: List<Poi>,
    val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.poiState.value = PoiState(pois, viewModel.trackingEnabled.value == true, viewModel.selectedPoi.value)
    }
}
