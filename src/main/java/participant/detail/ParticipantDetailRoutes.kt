package participant.detail

import app.event.EventTheme
import com.google.android.gms.maps.model.LatLng
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.geojson.LineString
import nu.veldezo.event_core.data.model.geojson.MultiLineString
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment

/**
 * Written new: what the participant sheet's race observer (ParticipantDetailObserver2) reads, declared
 * nowhere: the course's line strings and the colour the course is drawn in (the callback after drawing is
 * ParticipantDetailActions kind 3, which selects the participant on the map).
 */

/** The race's course, one point list per line string (none without a route). */
fun Race.routes(): List<List<LatLng>> = route?.geometries.orEmpty().flatMap { geometry ->
    when (geometry) {
        is LineString -> listOf(geometry.coordinates)
        is MultiLineString -> geometry.coordinates
        else -> emptyList()
    }
}.map { line -> line.map { LatLng(it.lat, it.lng) } }

/** The colour a race's course is drawn in: the event's primary colour. */
val Race.color: Int
    get() = EventTheme.primaryColor

/** The sheet's map, once loaded (null before). */
val ParticipantDetailBottomSheetFragment.routeMap: com.google.android.gms.maps.GoogleMap?
    get() = if (isMapReady()) map else null

private fun ParticipantDetailBottomSheetFragment.isMapReady(): Boolean =
    runCatching { map }.isSuccess
