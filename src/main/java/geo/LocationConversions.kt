package geo

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/** A map point as a platform Location (for Location.distanceTo in the GPS passing checker). */
object LocationConversions {
    @JvmStatic
    fun toLocation(point: LatLng): Location {
        val location = Location("")
        location.latitude = point.latitude
        location.longitude = point.longitude
        return location
    }
}
