package mapcamera

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition

/**
 * The camera update that moves the map to [position] (missing from the sources; written from its
 * caller, the live map view model).
 */
fun cameraUpdateOf(position: CameraPosition): CameraUpdate = CameraUpdateFactory.newCameraPosition(position)
