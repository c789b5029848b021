package maps

/** maps-compose's CameraPositionState under the decompiled name (as mapscompose.CameraState). */
typealias CameraState = com.google.maps.android.compose.CameraPositionState
