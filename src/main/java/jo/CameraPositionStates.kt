// R8 name jo.d_2 (package jo = maps-compose, see jo.m0_2): a() is the no-argument CameraPositionState() that
// LocalCameraPositionState / rememberCameraPositionState build lazily (app.timeline.LazyDefaults kind 13).
package jo

import com.google.maps.android.compose.CameraPositionState

object d_2 {
    @JvmStatic
    fun a(): CameraPositionState = CameraPositionState()
}
