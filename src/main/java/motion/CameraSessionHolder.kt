package motion

import androidx.lifecycle.MutableLiveData

/** Holds the camera preview's current surface state (a camera.SurfaceUpdate, or null). */
class CameraSessionHolder {
    @JvmField
    val surfaceState = MutableLiveData<Any?>()
}
