package tasks

import android.content.Context
import app.tracking.TrackingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import participant.detail.ParticipantDetailViewModel
import kotlin.coroutines.Continuation

/**
 * Written new (the R8-merged suspend lambda, declared nowhere; written from its caller). [kind] is the R8 selector:
 * 19 (the participant sheet's tracking observer): works out the marker animation for the participant's latest
 * passing or GPS ping and runs it on the map (main thread).
 */
class TrackingUpdateTask(
    val data: Any?,
    val viewModel: Any?,
    val context: Any?,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            19 -> {
                val trackingData = data as TrackingData
                val mapController = (viewModel as ParticipantDetailViewModel).mapController
                val step = mapController.calculateAnimation(
                    context as Context, trackingData.passings.firstOrNull(), trackingData.gpsPings.firstOrNull()
                ) ?: return
                withContext(Dispatchers.Main) { mapController.animateMarker(step) }
            }
            else -> throw UnsupportedOperationException("TrackingUpdateTask kind $kind")
        }
    }
}
