package location

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

/**
 * Tells whether the device's location services are on (declared nowhere in the sources; written from
 * the live tracking map, which makes one per fragment).
 */
class LocationHelper(val context: Context) {

    fun isLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return LocationManagerCompat.isLocationEnabled(manager)
    }

    /** The same check under the name the GPS dialogs use. */
    fun isGpsEnabled(context: Context): Boolean = isLocationEnabled(context)

    /** This helper, as the GPS dialogs read it through their lazy (`locationHelper.value`). */
    val value: LocationHelper
        get() = this
}
