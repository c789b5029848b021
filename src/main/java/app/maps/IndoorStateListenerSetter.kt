package app.maps

import android.os.RemoteException
import com.google.android.gms.maps.model.RuntimeRemoteException
import kotlin.jvm.internal.FunctionReferenceImpl
import mapbridge.ListenerWrapper
import mapbridge.MapController
import parcels.ParcelWriter
import com.google.android.gms.maps.GoogleMap

/**
 * Arity 2 counts the GoogleMap receiver and the listener; the strings name
 * setOnIndoorStateChangeListener and its JVM descriptor for reflection and equality.
 */
object IndoorStateListenerSetter : FunctionReferenceImpl(
    2,
    GoogleMap::class.java,
    "setOnIndoorStateChangeListener",
    "setOnIndoorStateChangeListener(Lcom/google/android/gms/maps/GoogleMap\$OnIndoorStateChangeListener;)V",
    0,
), (GoogleMap, IndoorStateListener?) -> Any? {
    override fun invoke(
        p0: GoogleMap,
        p1: IndoorStateListener?,
    ) {
        val delegate = p0.delegate
        // Binder transaction 45 on the map delegate registers the listener (or clears it with null).
        try {
            if (p1 == null) {
                val parcel = delegate.L()
                ParcelWriter.writeBinder(parcel, null)
                delegate.M(parcel, 45)
            } else {
                val wrapper = ListenerWrapper(p1)
                val parcel = delegate.L()
                ParcelWriter.writeBinder(parcel, wrapper)
                delegate.M(parcel, 45)
            }
        } catch (e: RemoteException) {
            // Rethrown unchecked because a Kotlin function type cannot declare RemoteException to
            // its callers.
            throw RuntimeRemoteException(e)
        }
    }
}
