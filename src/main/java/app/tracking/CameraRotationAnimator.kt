/*
 * Spins the camera around a fixed target, zoom and tilt at a constant angular speed. The bearing
 * is computed from wall-clock time since startTime, and the animator's own value is ignored, so
 * the animator's duration only limits how long updates keep coming.
 */
package app.tracking

import com.google.android.gms.maps.CameraUpdateFactory
import android.animation.ValueAnimator
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import logging.Logger
import mapcamera.CameraController

class CameraRotationAnimator(
    private val startTime: Long,
    private val degreesPerSecond: Double,
    private val startBearing: Float,
    private val target: LatLng,
    private val zoom: Float,
    private val tilt: Float,
    private val mapController: CameraController
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val currentTime = System.currentTimeMillis()

        // After 2500 ms at 10 degrees per second the rotation is 25, and a start bearing of 350
        // becomes 375 % 360 = 15.
        val elapsedSeconds = (currentTime - startTime) / 1000.0
        val rotation = (elapsedSeconds * degreesPerSecond).toFloat()
        val targetBearing = (startBearing + rotation) % 360
        try {
            val newPosition = CameraPosition.Builder()
                .target(target)
                .zoom(zoom)
                .tilt(tilt)
                .bearing(targetBearing)
                .build()
            mapController.map.moveCamera(CameraUpdateFactory.newCameraPosition(newPosition))
        } catch (e: Exception) {
            // A failing frame is logged and swallowed, so the animator keeps running and later
            // frames still try to move the camera.
            Logger.tree.error("Error during camera rotation: ${e.message}")
        }
    }
}
