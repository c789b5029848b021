package racemap

import app.event.model.TimetableEntry
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.Race

/**
 * Declared nowhere in the sources; written from its caller, TimetableFragment (which makes it once the map is
 * loaded and feeds it the view model's races and highlights): draws each race's course with a marker at its
 * start and a marker at each highlight. A tap on a race's marker calls [onRaceClick] with the race id, a tap on
 * a highlight's marker [onHighlightClick] with its entry, a tap on the map elsewhere [onMapClick], and a camera
 * move the user makes (a gesture) [onMapMoved]. The camera fits the courses the first time races are shown.
 */
class TimetableMapController(
    private val map: GoogleMap,
    private val onRaceClick: (Long) -> Unit,
    private val onHighlightClick: (TimetableEntry) -> Unit,
    private val onMapClick: () -> Unit,
    private val onMapMoved: () -> Unit,
) {
    private val raceShapes = mutableListOf<Polyline>()
    private val raceMarkers = mutableListOf<Marker>()
    private val highlightMarkers = mutableListOf<Marker>()
    private var cameraFitted = false

    init {
        map.setOnMarkerClickListener { marker ->
            when (val tag = marker.tag) {
                is Long -> onRaceClick(tag)
                is TimetableEntry -> onHighlightClick(tag)
            }
            true
        }
        map.setOnMapClickListener { onMapClick() }
        map.setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) onMapMoved()
        }
    }

    /** Replaces the drawn races with [races]: each course as a line, a marker at its start. */
    fun showRaces(races: List<Race>?) {
        raceShapes.forEach { it.remove() }
        raceShapes.clear()
        raceMarkers.forEach { it.remove() }
        raceMarkers.clear()
        val bounds = LatLngBounds.builder()
        var hasPoints = false
        for (race in races.orEmpty()) {
            val points = race.coordinates
            if (points.isEmpty()) continue
            raceShapes += map.addPolyline(PolylineOptions().addAll(points))
            map.addMarker(MarkerOptions().position(points.first()).title(race.name))?.let {
                it.tag = race.id
                raceMarkers += it
            }
            points.forEach { bounds.include(it) }
            hasPoints = true
        }
        if (hasPoints && !cameraFitted) {
            cameraFitted = true
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100))
        }
    }

    /**
     * Starts a race's preview (the other version of the timetable, TimetableFragmentHandler kind 4, for a
     * StartRacePreviewAction): the race's [route] as the only course line, a marker at each of its [highlights]
     * and the camera moved to [center]. Declared nowhere; written from that caller.
     */
    fun start(highlights: List<Poi>, center: com.google.android.gms.maps.model.LatLng, route: List<com.google.android.gms.maps.model.LatLng>) {
        raceShapes.forEach { it.remove() }
        raceShapes.clear()
        raceMarkers.forEach { it.remove() }
        raceMarkers.clear()
        highlightMarkers.forEach { it.remove() }
        highlightMarkers.clear()
        if (route.isNotEmpty()) raceShapes += map.addPolyline(PolylineOptions().addAll(route))
        for (highlight in highlights) {
            map.addMarker(MarkerOptions().position(highlight.toLatLng()).title(highlight.name))?.let { highlightMarkers += it }
        }
        map.animateCamera(CameraUpdateFactory.newLatLng(center))
    }

    /** Replaces the highlight markers with one for each of [highlights]. */
    fun showHighlights(highlights: List<TimetableEntry>?) {
        highlightMarkers.forEach { it.remove() }
        highlightMarkers.clear()
        for (highlight in highlights.orEmpty()) {
            map.addMarker(MarkerOptions().position(highlight.position).title(highlight.title).snippet(highlight.label))?.let {
                it.tag = highlight
                highlightMarkers += it
            }
        }
    }
}
