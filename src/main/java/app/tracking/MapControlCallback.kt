package app.tracking

import functions.Action0
import nu.veldezo.event_core.feature.tracking.MapType
import nu.veldezo.event_core.feature.tracking.MapViewMode
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * The three callbacks the tracking screen hands to its map controls (ContentLambda kind 0), merged
 * into one class: kind 0 takes the chosen view mode, kind 1 the chosen map type, kind 2 is the
 * controls' back action. Declared nowhere in the sources; written from its caller.
 */
class MapControlCallback(
    private val fragment: TrackingMapFragment,
    private val backClicked: Action0,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> fragment.trackingViewModel().viewModeState.value = value as MapViewMode
            1 -> fragment.mapType = value as MapType
            else -> backClicked()
        }
        return Unit
    }
}
