package parcels

import app.maps.ListenerParcel

/** Writes a listener binder into a map delegate parcel (the SDK's parcel helper, as the app.maps setters call it). */
object ParcelWriter {
    @JvmStatic
    fun writeBinder(parcel: ListenerParcel, binder: Any?) {
        parcel.binder = binder
    }
}

/** The same helper under the name MapLongClickBinding uses. */
object ParcelUtil {
    @JvmStatic
    fun writeBinder(parcel: ListenerParcel, binder: Any?) {
        parcel.binder = binder
    }
}
