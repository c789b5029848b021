package trackingmap

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions

/**
 * Keeps the live tracking map's style (declared nowhere in the sources; written from
 * TrackingMapFragment): a style set while a map is attached is applied to it at once, and a map
 * attached later gets the current style.
 */
class MapStyleHelper(val context: Context) {

    var map: GoogleMap? = null
        set(value) {
            field = value
            mapStyle?.let { value?.setMapStyle(it) }
        }

    var mapStyle: MapStyleOptions? = null
        set(value) {
            field = value
            map?.setMapStyle(value)
        }
}
