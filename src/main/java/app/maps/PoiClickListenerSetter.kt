package app.maps

import android.os.RemoteException
import com.google.android.gms.maps.model.RuntimeRemoteException
import kotlin.jvm.internal.FunctionReferenceImpl
import mapbridge.ListenerWrapper
import mapbridge.MapController
import parcels.ParcelWriter
import com.google.android.gms.maps.GoogleMap

/**
 * Arity 2 counts the GoogleMap receiver and the listener; the name and descriptor strings
 * describe setOnPoiClickListener for this reference's reflection and equality.
 */
object PoiClickListenerSetter : FunctionReferenceImpl(
    2,
    GoogleMap::class.java,
    "setOnPoiClickListener",
    "setOnPoiClickListener(Lcom/google/android/gms/maps/GoogleMap\$OnPoiClickListener;)V",
    0,
), (GoogleMap, BackCallbackOwner?) -> Any? {
    override fun invoke(
        p0: GoogleMap,
        p1: BackCallbackOwner?,
    ) {
        val delegate = p0.delegate
        // Binder transaction 80 on the map delegate registers the listener (or clears it with null).
        try {
            if (p1 == null) {
                val parcel = delegate.L()
                ParcelWriter.writeBinder(parcel, null)
                delegate.M(parcel, 80)
            } else {
                val wrapper = ListenerWrapper(p1)
                val parcel = delegate.L()
                ParcelWriter.writeBinder(parcel, wrapper)
                delegate.M(parcel, 80)
            }
        } catch (e: RemoteException) {
            // The function type declares no checked exceptions, so binder failures surface as
            // unchecked RuntimeRemoteException.
            throw RuntimeRemoteException(e)
        }
    }
}
