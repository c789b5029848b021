@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mapscompose

import androidx.compose.foundation.layout.PaddingValues
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.MapPropertiesNode
import com.google.maps.android.compose.MapType

/**
 * The set(...) blocks of the library's MapUpdater as R8 merged them into one class (declared nowhere
 * in the sources; written from app.tracking.ContentLambda kind 2): [index] picks the map setting the
 * block writes on [map] when the value changes. 16 content padding, 17 location source, 18 buildings,
 * 19 indoor maps, 20 camera target bounds, 21 my-location layer, 0 traffic, 1 style, 2 map type,
 * 3 max zoom, 4 min zoom, 5 colour scheme, 6..15 the UI settings (compass, indoor level picker,
 * toolbar, my-location button, rotate, scroll, scroll during rotate/zoom, tilt, zoom controls, zoom
 * gestures).
 */
class MapNodeUpdater(private val map: GoogleMap, private val index: Int) : (Any?, Any?) -> Unit {
    override fun invoke(node: Any?, value: Any?) {
        when (index) {
            16 -> applyContentPadding(node as MapPropertiesNode, value as PaddingValues)
            17 -> map.setLocationSource(value as LocationSource?)
            18 -> map.isBuildingsEnabled = value as Boolean
            19 -> map.isIndoorEnabled = value as Boolean
            20 -> map.setLatLngBoundsForCameraTarget(value as LatLngBounds?)
            21 -> map.isMyLocationEnabled = value as Boolean
            0 -> (value as Boolean?)?.let { map.isTrafficEnabled = it }
            1 -> map.setMapStyle(value as MapStyleOptions?)
            2 -> map.mapType = (value as MapType).value
            3 -> map.setMaxZoomPreference(value as Float)
            4 -> map.setMinZoomPreference(value as Float)
            5 -> (value as Int?)?.let { map.mapColorScheme = it }
            6 -> map.uiSettings.isCompassEnabled = value as Boolean
            7 -> map.uiSettings.isIndoorLevelPickerEnabled = value as Boolean
            8 -> map.uiSettings.isMapToolbarEnabled = value as Boolean
            9 -> map.uiSettings.isMyLocationButtonEnabled = value as Boolean
            10 -> map.uiSettings.isRotateGesturesEnabled = value as Boolean
            11 -> map.uiSettings.isScrollGesturesEnabled = value as Boolean
            12 -> map.uiSettings.isScrollGesturesEnabledDuringRotateOrZoom = value as Boolean
            13 -> map.uiSettings.isTiltGesturesEnabled = value as Boolean
            14 -> map.uiSettings.isZoomControlsEnabled = value as Boolean
            else -> map.uiSettings.isZoomGesturesEnabled = value as Boolean
        }
    }

    /** The map's padding in pixels, from the padding values in the node's density and direction. */
    private fun applyContentPadding(node: MapPropertiesNode, padding: PaddingValues) {
        with(node.density) {
            map.setPadding(
                padding.calculateLeftPadding(node.layoutDirection).roundToPx(),
                padding.calculateTopPadding().roundToPx(),
                padding.calculateRightPadding(node.layoutDirection).roundToPx(),
                padding.calculateBottomPadding().roundToPx(),
            )
        }
    }
}
