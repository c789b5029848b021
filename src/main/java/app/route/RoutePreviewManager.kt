package app.route

import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import nu.veldezo.event_core.data.model.Poi

/**
 * Race preview of the course map: start() puts the camera on the start point and then moves it
 * along the route (or, without a route, from highlight to highlight) one step a second; stop()
 * ends the preview where it is.
 */
class RoutePreviewManager(val map: GoogleMap) {
    private val handler = Handler(Looper.getMainLooper())
    private var step: Runnable? = null

    fun start(highlights: List<Poi>, start: LatLng, route: List<LatLng>) {
        stop()
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(start, 15.0f))
        val points = route.ifEmpty { highlights.map { it.toLatLng() } }
        // About 60 steps whatever the length of the route.
        val stride = maxOf(1, points.size / 60)
        var index = 0
        val runnable = object : Runnable {
            override fun run() {
                if (index >= points.size) {
                    step = null
                    return
                }
                map.animateCamera(CameraUpdateFactory.newLatLng(points[index]), 1000, null)
                index += stride
                handler.postDelayed(this, 1000L)
            }
        }
        step = runnable
        handler.post(runnable)
    }

    fun stop() {
        step?.let { handler.removeCallbacks(it) }
        step = null
    }
}
