package routes

import android.content.Context
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions

/**
 * Written new (declared nowhere; the participant sheet's race observer calls it): draws a race's course on a map.
 */
object RouteDrawer {
    /**
     * Draws [routes] (the course's line strings) on [map] in [color], fits the camera to them once [mapView] is laid
     * out, then runs [onDrawn]. Without a map (not loaded yet) nothing is drawn. [flags]: the caller's default-
     * argument mask, unused.
     */
    @JvmStatic
    fun drawRoutes(
        context: Context,
        map: GoogleMap?,
        color: Int,
        routes: List<List<LatLng>>,
        mapView: View,
        onDrawn: (() -> Any?)?,
        flags: Int,
    ) {
        val googleMap = map ?: return
        val width = 4f * context.resources.displayMetrics.density
        routes.filter { it.isNotEmpty() }.forEach { line ->
            googleMap.addPolyline(PolylineOptions().addAll(line).color(color).width(width))
        }
        val points = routes.flatten()
        if (points.isNotEmpty()) {
            val bounds = LatLngBounds.builder().apply { points.forEach { include(it) } }.build()
            mapView.post { googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, (32 * context.resources.displayMetrics.density).toInt())) }
        }
        onDrawn?.invoke()
    }
}
