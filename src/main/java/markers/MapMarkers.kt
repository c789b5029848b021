@file:JvmName("MapMarkers")

package markers

import androidx.compose.runtime.Composable
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberUpdatedMarkerState

/*
 * An invented name of the decompiled sources (MibenixMapContent, the fan hub's map tab): its markers, as
 * maps-compose Markers at the given positions.
 */

/** The route's start or finish point: a marker in the highlight hue. */
@Composable
fun selectedMarker(position: LatLng) {
    Marker(
        state = rememberUpdatedMarkerState(position = position),
        icon = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE),
    )
}

/** A split point along the route: the default marker. */
@Composable
fun defaultMarker(position: LatLng) {
    Marker(state = rememberUpdatedMarkerState(position = position))
}

/**
 * The participant's position, titled with [title] (the initials). [subtitle] is the avatar URL; the plain marker
 * does not draw it.
 */
@Composable
fun markerWithInfo(subtitle: String?, title: String?, position: LatLng) {
    Marker(state = rememberUpdatedMarkerState(position = position), title = title)
}
