/*
 * Wraps GoogleMap.setOnMapLoadedCallback as a two-argument function reference taking the map and
 * the callback.
 */
package app.maps

import com.google.android.gms.maps.GoogleMap as MapController
import com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback
import kotlin.jvm.internal.FunctionReferenceImpl
import com.google.android.gms.maps.GoogleMap

/**
 * Function reference that forwards to GoogleMap.setOnMapLoadedCallback. A null callback is
 * passed through unchanged.
 */
class MapLoadedBinding(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val mapController = p1 as GoogleMap
        val callback = p2 as OnMapLoadedCallback?
        mapController.setOnMapLoadedCallback(callback)
        return Unit
    }

    companion object {
        /**
         * Shared instance; arity 2 matches invoke's map and callback arguments.
         */
        @JvmField
        val INSTANCE = MapLoadedBinding(2, GoogleMap::class.java, "setOnMapLoadedCallback", "setOnMapLoadedCallback(Lcom/google/android/gms/maps/GoogleMap\$OnMapLoadedCallback;)V", 0)
    }
}
