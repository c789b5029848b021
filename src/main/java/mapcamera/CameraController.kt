package mapcamera

import android.animation.ValueAnimator
import com.google.android.gms.maps.GoogleMap

/**
 * The tracking map's camera (declared nowhere in the sources; written from its callers, the camera
 * animators of app.tracking): the map whose camera the animators move, and the animator that is
 * running on it (cleared when that animation ends or is cancelled).
 */
class CameraController(val map: GoogleMap) {
    var animator: ValueAnimator? = null
}
