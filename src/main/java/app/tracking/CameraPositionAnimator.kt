/*
 * Moves the map camera on every animation frame to a point between two fixed camera positions,
 * using the animated value as the fraction of the way. Latitude and longitude are blended
 * directly. Bearing is first adjusted so the camera turns the shorter way, and zoom, tilt and
 * bearing then go through model.interpolate.
 */
package app.tracking

import com.google.android.gms.maps.CameraUpdateFactory
import android.animation.ValueAnimator
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import kotlin.math.abs
import mapcamera.CameraController
import model.interpolate

class CameraPositionAnimator(
    private val mapController: CameraController,
    private val startPosition: CameraPosition,
    private val endPosition: CameraPosition
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values, for example one made with ofFloat, or this cast
        // throws.
        val progress = animation.animatedValue as Float

        val startLatLng = startPosition.target
        val endLatLng = endPosition.target

        // At progress 0.5 from latitude 10 to 20 this gives 15.
        val lat = startLatLng.latitude + (endLatLng.latitude - startLatLng.latitude) * progress
        val lng = startLatLng.longitude + (endLatLng.longitude - startLatLng.longitude) * progress

        var endBearing = endPosition.bearing
        val startBearing = startPosition.bearing
        // Rotate the shorter way around the circle.
        if (abs(endBearing - startBearing) > 180f) {
            // From bearing 350 to 10 the gap is 340, so the end becomes 370. The camera then turns
            // 20 degrees through 360 instead of 340 degrees backwards, and % 360 folds the result
            // back into range.
            endBearing += if (endBearing > startBearing) -360f else 360f
        }
        val bearing = (interpolate(endBearing, startBearing, progress, startBearing) % 360).toFloat()
        val zoom = interpolate(endPosition.zoom, startPosition.zoom, progress, startPosition.zoom).toFloat()
        val tilt = interpolate(endPosition.tilt, startPosition.tilt, progress, startPosition.tilt).toFloat()

        val newPosition = CameraPosition(LatLng(lat, lng), zoom, tilt, bearing)
        // moveCamera jumps with no animation of its own, so frame timing comes only from the
        // ValueAnimator.
        mapController.map.moveCamera(CameraUpdateFactory.newCameraPosition(newPosition))
    }
}
