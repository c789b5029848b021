/*
 * Registers a long-click listener on a GoogleMap by writing it into a parcel and handing that to
 * the map's delegate, exposed as a two-argument function reference. A null listener clears the
 * registration.
 */
package app.maps

import android.os.RemoteException
import com.google.android.gms.maps.model.RuntimeRemoteException
import googlemap.LegacyListenerAdapter
import com.google.android.gms.maps.GoogleMap as MapController
import kotlin.jvm.internal.FunctionReferenceImpl
import parcels.ParcelUtil
import com.google.android.gms.maps.GoogleMap

class MapLongClickBinding(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val mapController = p1 as GoogleMap
        // The argument is cast to ListenerWrapper, not to GoogleMap.OnMapLongClickListener.
        val listener = p2 as ListenerWrapper?
        val delegate = mapController.delegate
        try {
            if (listener == null) {
                // Both branches take a parcel from delegate.L(), write one binder and send it with
                // code 29 to delegate.M; only the binder differs.
                val parcel = delegate.L()
                ParcelUtil.writeBinder(parcel, null)
                delegate.M(parcel, 29)
            } else {
                // A non-null listener is wrapped in LegacyListenerAdapter before being written as
                // the binder.
                val adapter = LegacyListenerAdapter(listener)
                val parcel = delegate.L()
                ParcelUtil.writeBinder(parcel, adapter)
                delegate.M(parcel, 29)
            }
        } catch (e: RemoteException) {
            // Rethrows as RuntimeRemoteException, an unchecked exception, so callers need no
            // checked handling.
            throw RuntimeRemoteException(e)
        }
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = MapLongClickBinding(2, GoogleMap::class.java, "setOnMapLongClickListener", "setOnMapLongClickListener(Lcom/google/android/gms/maps/GoogleMap\$OnMapLongClickListener;)V", 0)
    }
}
