package mapmarkers

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

/**
 * The live tracking map's race and highlight markers and route line (declared nowhere in the
 * sources; written from TrackingMapFragment, which makes one per map): a tap on a race marker opens
 * that race's ticker, a tap on a highlight marker the highlight's (any highlight type); contextSource gives the context the
 * markers are drawn with, and onRouteShown runs after a route is drawn (the fragment fits the camera
 * to it).
 */
class MapMarkerController(
    val map: GoogleMap,
    val openRaceTicker: (Long) -> Unit,
    val openHighlightTicker: (Nothing) -> Unit,
    val contextSource: () -> Any?,
    val onRouteShown: () -> Any,
) {
    /** What a marker of this controller stands for: a race (by id) or a highlight. */
    data class MarkerTag(val isRace: Boolean, val id: Long, val highlight: Any? = null)

    private val markers = mutableMapOf<MarkerTag, Marker>()
    private var route: Polyline? = null

    /** Puts (or moves) the marker of the race with this id. */
    fun showRace(raceId: Long, position: LatLng, title: String?) = show(MarkerTag(true, raceId), position, title)

    /** Puts (or moves) the marker of this highlight. */
    fun showHighlight(highlight: Any, position: LatLng, title: String?) = show(MarkerTag(false, -1L, highlight), position, title)

    private fun show(tag: MarkerTag, position: LatLng, title: String?): Marker? {
        markers[tag]?.let {
            it.position = position
            return it
        }
        val marker = map.addMarker(MarkerOptions().position(position).title(title)) ?: return null
        marker.tag = tag
        markers[tag] = marker
        return marker
    }

    /** Removes the race markers whose id is not in raceIds. */
    fun retainRaces(raceIds: Collection<Long>) {
        markers.keys.filter { it.isRace && it.id !in raceIds }.forEach { markers.remove(it)?.remove() }
    }

    /** Removes the highlight markers of highlights not in highlights. */
    fun retainHighlights(highlights: Collection<Any>) {
        markers.keys.filter { !it.isRace && it.highlight !in highlights }.forEach { markers.remove(it)?.remove() }
    }

    /** Draws the route line (replacing the previous one), then runs onRouteShown. */
    fun showRoute(points: List<LatLng>, color: Int) {
        route?.remove()
        route = if (points.isEmpty()) null else map.addPolyline(PolylineOptions().addAll(points).color(color))
        onRouteShown()
    }

    /** Opens the ticker of a tapped marker of this controller; false for other markers. */
    fun onMarkerClick(marker: Marker): Boolean {
        val tag = marker.tag as? MarkerTag ?: return false
        // The highlight ticker takes the highlight type its owner gave (the map's POIs); the marker
        // holds that same object.
        @Suppress("UNCHECKED_CAST")
        if (tag.isRace) openRaceTicker(tag.id) else (openHighlightTicker as (Any?) -> Unit)(tag.highlight)
        return true
    }

    fun clear() {
        markers.values.forEach { it.remove() }
        markers.clear()
        route?.remove()
        route = null
    }
}
