package app.tracking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.currentCoroutineContext
import trackingmap.TrackingMapCallback

/**
 * The live map's own-device tracking job, written from its caller (TrackingMapAction kind 4 launches
 * TrackingJob(2, viewModel, callback, null) in the view model's scope); no library or project class was
 * found for it. The job registers itself as the view model's trackingJob, so LiveMapViewModel.stopTracking
 * ends it, and tells the callback when it ends. The last argument is the decompiled completion slot.
 */
class TrackingJob(
    val kind: Int,
    val viewModel: LiveMapViewModel,
    val callback: TrackingMapCallback,
    val completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val job = currentCoroutineContext()[Job]
        viewModel.trackingJob?.takeIf { it !== job }?.cancel()
        viewModel.trackingJob = job
        try {
            awaitCancellation()
        } finally {
            if (viewModel.trackingJob === job) viewModel.trackingJob = null
            callback(viewModel, null)
        }
    }
}
