package app.tracking

import kotlinx.coroutines.CoroutineScope

/**
 * The live map's per-second refresh (TrackingViewModelCoroutine.refreshEverySecond launches one each second),
 * written from its caller; no library class was found for it: the followed participant's marker is moved to
 * where its last live passing, or its newer GPS ping, puts it now (LiveMapViewModel.refreshLiveMarker).
 */
class LiveMapRefreshTask(val viewModel: LiveMapViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshLiveMarker()
    }
}
