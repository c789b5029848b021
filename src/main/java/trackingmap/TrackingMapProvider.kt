package trackingmap

import com.google.android.gms.maps.model.LatLng
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * The live tracking map's lazy helpers (declared nowhere in the sources; written from
 * TrackingMapFragment, which passes the kind): 0 the context its markers are drawn with, 1 the map
 * style helper, 2 the poller that puts the highlighted participants at their last GPS position every
 * few seconds, 3 the location-services helper.
 */
class TrackingMapProvider<T>(
    val fragment: TrackingMapFragment,
    val kind: Int,
) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> fragment.requireContext()
        1 -> MapStyleHelper(fragment.requireContext())
        2 -> PollingManager(POLL_INTERVAL_MILLIS) { _ ->
            val controller = fragment.mapController
            if (controller != null) {
                val highlights = fragment.highlightViewModel.visibleHighlights.value.orEmpty()
                    .filter { it.lastGpsPing != null }
                for (participant in highlights) {
                    val ping = participant.lastGpsPing ?: continue
                    controller.showHighlight(participant, LatLng(ping.latitude, ping.longitude), participant.fullName)
                }
                controller.retainHighlights(highlights)
            }
        }
        else -> location.LocationHelper(fragment.requireContext())
    } as T

    private companion object {
        const val POLL_INTERVAL_MILLIS = 5000L
    }
}
