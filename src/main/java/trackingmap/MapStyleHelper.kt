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

    /** The helper itself, as the map settings read it through the fragment's lazy (MapSettingsChangeListener). */
    val value: MapStyleHelper
        get() = this

    /**
     * Applies the style of the switched-on map feature: MUTED greys the map out (the base style,
     * R.raw.map_style_no_icons, with no colour saturation); null (or any other feature) goes back to the base style.
     */
    fun setFeatures(feature: nu.veldezo.event_core.feature.tracking.MapFeatures?) {
        val base = context.resources.openRawResource(com.mylaps.eventapp.maratoncdmxtelcel.R.raw.map_style_no_icons)
            .bufferedReader().use { it.readText() }
        if (feature != nu.veldezo.event_core.feature.tracking.MapFeatures.MUTED) {
            mapStyle = MapStyleOptions(base)
            return
        }
        val styles = org.json.JSONArray(base)
        styles.put(org.json.JSONObject().put("stylers", org.json.JSONArray().put(org.json.JSONObject().put("saturation", -100))))
        mapStyle = MapStyleOptions(styles.toString())
    }
}
