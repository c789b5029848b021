package app.eventdetail

import com.google.android.gms.maps.GoogleMap.OnMapClickListener as MapClickHandler
import com.google.android.gms.maps.model.LatLng

/**
 * Clicks are consumed the same way whatever key holds.
 */
class MapClickListener(val key: Int) : MapClickHandler {
    // Map clicks have no effect for any key
    override fun onMapClick(latLng: LatLng) {
        when (key) {
            0 -> return
            1 -> return
            else -> return
        }
    }
}
