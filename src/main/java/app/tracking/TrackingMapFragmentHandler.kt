package app.tracking

import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * The tracking map's handler for a passing that the server rejected (other than 409): the start-GPS
 * action (ZeroArgActionLambda kind 3) builds it with kind 15 and hands it through
 * TrackingLoopCoroutine to TimelineLoadCoroutine as onError, which calls it with the response's
 * error. It shows the fragment's network error dialog. Declared nowhere in the sources; written
 * from its callers (kind 15 is the only kind built).
 */
class TrackingMapFragmentHandler(val fragment: TrackingMapFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        fragment.showNetworkError()
    }
}
