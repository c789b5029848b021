package app.maps

import com.google.android.gms.maps.GoogleMap

/*
 * The map-listener setters of maps-compose, as R8 copied them into app.maps, talk to GoogleMap's
 * private delegate: they obtain a parcel (L), write the listener's binder into it and send it with
 * the setter's transaction code (M). Written here with the same calls, carried out through
 * GoogleMap's public setters.
 */

/** The map's delegate calls (GoogleMap's private IGoogleMapDelegate under R8's names). */
val GoogleMap.delegate: MapDelegateCalls
    get() = MapDelegateCalls(this)

/** The listener the setter writes into the parcel (a wrapper or adapter of the app's listener), or null. */
class ListenerParcel {
    var binder: Any? = null
}

class MapDelegateCalls(private val map: GoogleMap) {
    /** Obtains a parcel for one call. */
    fun L(): ListenerParcel = ListenerParcel()

    /** Sends the parcel with a setter's transaction code: 29 long click, 45 indoor state, 80 POI click. */
    fun M(parcel: ListenerParcel, code: Int) {
        val listener = when (val binder = parcel.binder) {
            is mapbridge.ListenerWrapper -> binder.listener
            is googlemap.LegacyListenerAdapter -> binder.listener
            else -> binder
        }
        when (code) {
            29 -> map.setOnMapLongClickListener(listener as GoogleMap.OnMapLongClickListener?)
            45 -> map.setOnIndoorStateChangeListener(listener as GoogleMap.OnIndoorStateChangeListener?)
            80 -> map.setOnPoiClickListener(listener as GoogleMap.OnPoiClickListener?)
            else -> throw IllegalArgumentException("Unknown map delegate transaction $code")
        }
    }
}

/** The long-click listener type of MapLongClickBinding. */
typealias ListenerWrapper = GoogleMap.OnMapLongClickListener

/** The POI-click listener type of PoiClickListenerSetter. */
typealias BackCallbackOwner = GoogleMap.OnPoiClickListener

/** The indoor-state listener type of IndoorStateListenerSetter. */
typealias IndoorStateListener = GoogleMap.OnIndoorStateChangeListener
