package mapanim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import kotlin.math.cos
import kotlin.math.ln

/**
 * Flies the map camera for the route tour (app.dispatch3.ListenerSet, tour mode): [animateTo] moves it to a
 * target seen from a distance, [animateFromPosition] starts the flight from a given camera position. The flight
 * runs on [primaryAnimator]; [secondaryAnimator] is kept for a second, chained flight. The tour cancels and
 * clears both when it is stopped, so an ended flight only calls its end action when it was not cancelled.
 */
class CameraAnimator(val map: GoogleMap) {

    var primaryAnimator: ValueAnimator? = null

    var secondaryAnimator: ValueAnimator? = null

    /**
     * Flies from the current camera to [target], at the zoom that shows about [distance] metres around it, with
     * [tilt] and [bearing], in [duration] ms; [onEnd] runs when the flight ends without being cancelled.
     */
    fun animateTo(target: LatLng, distance: Float, tilt: Float, bearing: Float, duration: Long, onEnd: () -> Any?) {
        val end = CameraPosition(target, zoomFor(target, distance), tilt, bearing)
        fly(map.cameraPosition, end, duration, onEnd)
    }

    /**
     * Puts the camera at [position] and flies from there to [target] (at the zoom for [distance], or the
     * position's own zoom when it is null), with [tilt] and the position's bearing, in 2 s.
     */
    fun animateFromPosition(target: LatLng, distance: Float?, tilt: Float, position: CameraPosition, onEnd: () -> Any?) {
        map.moveCamera(CameraUpdateFactory.newCameraPosition(position))
        val zoom = if (distance != null) zoomFor(target, distance) else position.zoom
        fly(position, CameraPosition(target, zoom, tilt, position.bearing), 2000L, onEnd)
    }

    private fun fly(start: CameraPosition, end: CameraPosition, duration: Long, onEnd: () -> Any?) {
        primaryAnimator?.cancel()
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = duration
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { animation ->
            val t = animation.animatedValue as Float
            map.moveCamera(CameraUpdateFactory.newCameraPosition(between(start, end, t)))
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            var cancelled = false

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (primaryAnimator === animator) primaryAnimator = null
                if (!cancelled) onEnd()
            }
        })
        primaryAnimator = animator
        animator.start()
    }

    private companion object {
        /** The earth's circumference at the equator, in metres. */
        const val EARTH_CIRCUMFERENCE = 40075016.686

        /** The zoom at which one 256-pixel tile spans [distance] metres at the target's latitude. */
        fun zoomFor(target: LatLng, distance: Float): Float {
            val metres = distance.toDouble().coerceAtLeast(1.0)
            val zoom = ln(EARTH_CIRCUMFERENCE * cos(Math.toRadians(target.latitude)) / metres) / ln(2.0)
            return zoom.toFloat().coerceIn(2f, 21f)
        }

        fun between(start: CameraPosition, end: CameraPosition, t: Float): CameraPosition {
            val lat = start.target.latitude + (end.target.latitude - start.target.latitude) * t
            val lng = start.target.longitude + (end.target.longitude - start.target.longitude) * t
            // the bearing turns the short way round
            var turn = end.bearing - start.bearing
            if (turn > 180f) turn -= 360f
            if (turn < -180f) turn += 360f
            val bearing = (start.bearing + turn * t + 360f) % 360f
            return CameraPosition(
                LatLng(lat, lng),
                start.zoom + (end.zoom - start.zoom) * t,
                start.tilt + (end.tilt - start.tilt) * t,
                bearing,
            )
        }
    }
}
