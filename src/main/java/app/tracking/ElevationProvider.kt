package app.tracking

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The live map's elevation profile loader (TrackingLiveDataMapper kind 0 refreshes it for a newly
 * selected race while the elevation feature is on): loads the race's elevation into the view model's
 * elevation state (RouteLoadSuspendLambda kind 0). Declared nowhere in the sources; written from its caller.
 */
class ElevationProvider(private val viewModel: LiveMapViewModel) {
    fun refresh(raceId: Long) {
        viewModel.viewModelScope.launch {
            RouteLoadSuspendLambda(viewModel, raceId, 0).invoke()
        }
    }
}
