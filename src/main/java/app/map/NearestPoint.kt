package app.map

import app.event.model.TimetableEntry
import com.google.android.gms.maps.model.LatLng

/** The route vertex nearest to a point: the vertex, its index on the route and its distance (metres) to the point. */
data class NearestPoint(val point: LatLng, val index: Int, val distance: Double)

/** Orders a race's highlights (app.util6.AppHelpers) by how far along the course they lie, start first. */
class NearestPointComparator : Comparator<TimetableEntry> {
    override fun compare(a: TimetableEntry, b: TimetableEntry): Int = a.distance.compareTo(b.distance)
}
