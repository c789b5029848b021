/*
 * Holds a map polyline together with a reassignable click handler.
 */
package app.maps

import com.google.android.gms.maps.model.Polyline

class PolylineItem(
    val polyline: Polyline,
    var onPolylineClick: Function1<*, *>,
) : MapItem {
    override fun remove() {
        polyline.a()
    }
}
