package app.location

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

/**
 * The location settings check of the route map's view modes (as.EventFlowHandler kind 3, LEAD and HELICOPTER).
 * Declared nowhere in the sources; written from its caller: [onReady] runs once the device's location is on;
 * with location off nothing runs (the map's my-location button asks for it).
 */
object LocationSettings {

    fun check(context: Context, onReady: () -> Unit) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (LocationManagerCompat.isLocationEnabled(locationManager)) {
            onReady()
        }
    }
}
