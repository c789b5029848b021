@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tracking

import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MapProperties

/*
 * Names ContentLambda kind 2 (R8's inlined copy of the maps-compose MapUpdater) reads on the library's
 * classes.
 */

/** The MapView the applier's map draws in (internal to maps-compose). */
internal val MapApplier.mapView: MapView
    get() = this.mapView

/** MapProperties.latLngBoundsForCameraTarget */
val MapProperties.latLngBounds: LatLngBounds?
    get() = latLngBoundsForCameraTarget

/** MapProperties.mapStyleOptions */
val MapProperties.mapStyle: MapStyleOptions?
    get() = mapStyleOptions

/** MapProperties.maxZoomPreference */
val MapProperties.maxZoom: Float
    get() = maxZoomPreference

/** MapProperties.minZoomPreference */
val MapProperties.minZoom: Float
    get() = minZoomPreference
