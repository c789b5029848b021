@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mapscompose

import androidx.compose.runtime.ProvidableCompositionLocal
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.LocalCameraPositionState

/*
 * The decompiler's names for maps-compose classes that app.tracking.ContentLambda's kind 2 uses (an
 * R8-inlined copy of the library's MapUpdater composable).
 */

/** The map's applier (its map and the MapView it draws in); internal to maps-compose, so the alias is internal too. */
internal typealias MapApplier = com.google.maps.android.compose.MapApplier

/** The map's camera position state. */
typealias CameraState = CameraPositionState

/** The composition locals of the map content. */
object MapLocals {
    /** LocalCameraPositionState: the camera state the map content reads. */
    val camera: ProvidableCompositionLocal<CameraPositionState>
        get() = LocalCameraPositionState
}
