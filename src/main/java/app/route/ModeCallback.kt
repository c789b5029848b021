package app.route

import android.annotation.SuppressLint
import com.google.android.gms.location.LocationServices
import nu.veldezo.event_core.feature.route.RouteMapFragment

/**
 * What the route map runs once the location settings check passes for the LEAD (kind 5) and HELICOPTER (kind 3)
 * view modes (as.EventFlowHandler kind 3). Declared nowhere in the sources; written from that caller: each mode
 * points the camera at the own last known location (the permission was checked before) through the route map's
 * own location bodies of the same kind, RouteMapStateObserver: 5 (LEAD) looks 100 m ahead along the bearing,
 * 3 (HELICOPTER) centres it from higher up (zoom 15), tilted 60 degrees.
 */
class ModeCallback(val fragment: RouteMapFragment, val kind: Int) : () -> Unit {

    @SuppressLint("MissingPermission")
    override fun invoke() {
        if (!fragment.hasLocationPermission(false)) return
        LocationServices.getFusedLocationProviderClient(fragment.requireContext()).lastLocation.addOnSuccessListener { location ->
            if (location != null) RouteMapStateObserver(fragment, kind).invoke(location)
        }
    }
}
