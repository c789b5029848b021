package trackingmap

import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * The live tracking map's coroutines (declared nowhere in the sources; written from
 * TrackingMapFragment, which launches kind 3 in its view's lifecycle scope: waiting for the map and
 * setting it up, marking the races and POIs that came before it, then collecting the view model's tracking data). The second argument is the decompiled completion slot; it is not read.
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
                // So do the picked race's POIs (its highlights observer likewise).
                app.tracking.TrackingMapAction(fragment, 3).invoke(fragment.raceViewModel.raceHighlights.value)
                // The followed participants' markers are drawn on this map as their passings and pings arrive.
                fragment.raceViewModel.mapController.map = fragment.googleMap
                fragment.raceViewModel.trackingData.collect(app.tracking.TrackingDataConsumer(fragment, 0))
            }
        }
    }
}

/**
 * The live map view model's polling job (declared nowhere in the sources; written from
 * TrackingMapFragment, which starts kind 4 on resume and cancels it on pause): the view model's minute
 * poll (TrackingViewModelCoroutine.pollEveryMinute).
 */
class TrackingMapViewModelCoroutine(
    val viewModel: TrackingMapViewModel,
    val completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = app.tracking.TrackingViewModelCoroutine(viewModel).pollEveryMinute()
}
