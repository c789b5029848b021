package routemap

import com.google.android.gms.maps.GoogleMap
import nu.veldezo.event_core.feature.route.RouteMapFragment
import nu.veldezo.event_core.feature.tracking.MapFeatures
import nu.veldezo.event_core.feature.tracking.MapType
import nu.veldezo.event_core.feature.tracking.MapViewMode

/**
 * The route map options sheet's callbacks (app.lambda.LambdaDispatcher kind 15), merged into one class as the
 * tracking map's app.tracking.MapSettingsChangeListener: kind 0 takes the chosen view mode, 1 the chosen map
 * type, any other kind toggles a map layer; [onDismiss] closes the sheet after a view mode or map type. Declared
 * nowhere in the sources; written from its caller.
 */
class RouteMapCallback(val fragment: RouteMapFragment, val onDismiss: () -> Unit, val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                fragment.onMapViewModeChanged(value as MapViewMode)
                onDismiss()
            }
            1 -> {
                val type = value as MapType
                fragment.mapType = type
                fragment.map?.mapType = when (type) {
                    MapType.STANDARD -> GoogleMap.MAP_TYPE_NORMAL
                    MapType.SATELLITE -> GoogleMap.MAP_TYPE_SATELLITE
                    MapType.HYBRID -> GoogleMap.MAP_TYPE_HYBRID
                }
                onDismiss()
            }
            else -> {
                val layer = value as MapFeatures
                if (!fragment.enabledLayers.remove(layer)) fragment.enabledLayers.add(layer)
                if (layer == MapFeatures.TRAFFIC) fragment.map?.isTrafficEnabled = MapFeatures.TRAFFIC in fragment.enabledLayers
            }
        }
        return Unit
    }
}
