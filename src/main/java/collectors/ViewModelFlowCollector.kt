package collectors

import app.tracking.LiveMapViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A view model's flow collector (kind picks the body; the view model is the captured value), written from its
 * caller; no library class was found for it.
 * - 10 (LiveMapViewModel, TrackingViewModelCoroutine.collectLiveUpdates): a live update arrived: it is the
 *   latest update, so the data is not stale (the stale-data check counts 15 s from [LiveMapViewModel.lastUpdateTime]).
 * Another kind throws, naming itself.
 */
class ViewModelFlowCollector(
    val kind: Int,
    val viewModel: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            10 -> {
                val viewModel = viewModel as LiveMapViewModel
                viewModel.lastUpdateTime = System.currentTimeMillis()
                viewModel.isStale.value = false
            }
            else -> throw IllegalStateException("collectors.ViewModelFlowCollector kind $kind")
        }
    }
}
