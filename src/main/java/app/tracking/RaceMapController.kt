package app.tracking

import android.content.Context
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.geojson.GeometryCollection
import nu.veldezo.event_core.data.model.geojson.LineString
import nu.veldezo.event_core.data.model.geojson.MultiLineString
import participant.detail.color
import routes.RouteDrawer

/**
 * A race's map (EventFlowHandler kind 10 redraws the course whenever its race arrives). Declared nowhere in the
 * sources; written from that caller over routes.RouteDrawer.
 */
class RaceMapController(context: Context, map: GoogleMap, mapView: View) {
    val routeDrawer = RaceRouteDrawer(context, map, mapView)
}

/** Draws one race's course on the map (through RouteDrawer, which also fits the camera to it). */
class RaceRouteDrawer(private val context: Context, private val map: GoogleMap, private val mapView: View) {

    /** Removes what was drawn for the previous race (the map shows one race's course at a time). */
    fun clear() {
        map.clear()
    }

    /** Draws the course's line strings in [color]; nothing without a route. */
    fun draw(route: GeometryCollection?, color: Int) {
        val lines = route?.geometries.orEmpty().flatMap { geometry ->
            when (geometry) {
                is LineString -> listOf(geometry.coordinates)
                is MultiLineString -> geometry.coordinates
                else -> emptyList()
            }
        }.map { line -> line.map { LatLng(it.lat, it.lng) } }
        if (lines.isNotEmpty()) RouteDrawer.drawRoutes(context, map, color, lines, mapView, null, 0)
    }
}

/** The colour a race's course is drawn in (the same as on the participant sheet's map). */
val Race.routeColor: Int
    get() = color
