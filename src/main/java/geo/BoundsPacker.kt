package geo

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/** Packs a viewport's corner points into Google's LatLngBounds (ContentLambda kind 5). Declared nowhere in the sources. */
object BoundsPacker {
    fun pack(points: List<LatLng>): LatLngBounds {
        val builder = LatLngBounds.Builder()
        for (point in points) {
            builder.include(point)
        }
        return builder.build()
    }
}
