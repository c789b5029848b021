package callbacks

import android.location.Location
import androidx.fragment.app.Fragment
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/**
 * A fragment's location-update callback (declared nowhere in the sources; written from the live
 * tracking map, which passes kind 1): it keeps the latest fix, which the map's my-location button
 * centres on; the map's own blue dot follows the fixes by itself.
 */
class FragmentLocationCallback(val kind: Int, val fragment: Fragment) : LocationCallback() {

    /** The latest fix received, null before the first. */
    var lastLocation: Location? = null

    override fun onLocationResult(result: LocationResult) {
        result.lastLocation?.let { lastLocation = it }
    }
}
