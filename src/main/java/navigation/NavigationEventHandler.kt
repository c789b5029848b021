package navigation

import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * The live tracking map's participants observer (declared nowhere in the sources; written from
 * TrackingMapFragment, which passes kind 5): the tracked participant (or each of a list) with a known
 * GPS position gets its highlight marker there.
 */
class NavigationEventHandler(
    val kind: Int,
    val fragment: TrackingMapFragment,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val controller = fragment.mapController ?: return
        val participants = when (value) {
            is Participant -> listOf(value)
            is List<*> -> value.filterIsInstance<Participant>()
            else -> emptyList()
        }
        for (participant in participants) {
            val ping = participant.lastGpsPing ?: continue
            controller.showHighlight(participant, LatLng(ping.latitude, ping.longitude), participant.fullName)
        }
    }
}
