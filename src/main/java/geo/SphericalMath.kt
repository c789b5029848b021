package geo

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

/** Spherical geometry on the earth (android-maps-utils' SphericalUtil). */
object SphericalMath {
    /** The point [distance] metres from [from] in the direction [heading] (degrees clockwise from north). */
    @JvmStatic
    fun computeOffset(from: LatLng, distance: Double, heading: Float): LatLng =
        SphericalUtil.computeOffset(from, distance, heading.toDouble())
}
