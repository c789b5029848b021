package trackingmap

import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * The live tracking map's coroutines (declared nowhere in the sources; written from
 * TrackingMapFragment, which launches kind 3 in its view's lifecycle scope: waiting for the map and
 * setting it up, then marking the races that came before it). The second argument is the decompiled completion slot; it is not read.
 */
class TrackingMapCoroutine(
    val fragment: TrackingMapFragment,
    val completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> {
                fragment.setUpMap()
                // The races that came before the map (its races observer found no map then) get their markers now.
                app.tracking.TrackingMapAction(fragment, 2).invoke(fragment.raceViewModel.races.value)
            }
        }
    }
}

/**
 * The live map view model's polling job (declared nowhere in the sources; written from
 * TrackingMapFragment, which starts kind 4 on resume and cancels it on pause): while it runs, the
 * followed participant's last passing is synced every few seconds.
 */
class TrackingMapViewModelCoroutine(
    val viewModel: TrackingMapViewModel,
    val completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (kotlinx.coroutines.currentCoroutineContext()[kotlinx.coroutines.Job]?.isActive != false) {
            viewModel.selectedParticipantId.value?.let { viewModel.livePassingRepository.syncLastPassing(it) }
            kotlinx.coroutines.delay(POLL_INTERVAL_MILLIS)
        }
    }

    private companion object {
        const val POLL_INTERVAL_MILLIS = 10_000L
    }
}
