package app.route

import android.annotation.SuppressLint
import com.google.android.gms.location.LocationServices
import nu.veldezo.event_core.feature.route.RouteMapFragment

/**
 * What the route map runs once the location settings check passes for the LEAD (kind 5) and HELICOPTER (kind 3)
 * view modes (as.EventFlowHandler kind 3). Declared nowhere in the sources; written from that caller: both modes
 * centre the camera on the own last known location (the permission was checked before).
 */
class ModeCallback(val fragment: RouteMapFragment, val kind: Int) : () -> Unit {

    @SuppressLint("MissingPermission")
    override fun invoke() {
        if (!fragment.hasLocationPermission(false)) return
        LocationServices.getFusedLocationProviderClient(fragment.requireContext()).lastLocation.addOnSuccessListener { location ->
            if (location != null) fragment.moveCameraToLocation(location)
        }
    }
}
