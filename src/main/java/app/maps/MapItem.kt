package app.maps

/**
 * An item drawn on the map that can take itself off again (declared nowhere in the sources; written
 * from its implementation, PolylineItem, whose polyline is removed).
 */
interface MapItem {
    fun remove()
}

/** Polyline.remove() under R8's name, as PolylineItem calls it. */
fun com.google.android.gms.maps.model.Polyline.a() = remove()
