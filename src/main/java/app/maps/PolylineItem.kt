package app.maps

import com.google.android.gms.maps.model.o_2

class PolylineItem(
    val polyline: o_2,
    var onPolylineClick: Function1<*, *>,
) : MapItem {
    /**
     * Removing the item removes its polyline through the polyline's own call.
     */
    override fun remove() {
        polyline.a()
    }
}
