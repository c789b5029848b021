/*
 * Wraps GoogleMap.setOnMapClickListener as a two-argument function reference so callers can pass
 * the map and listener generically.
 */
package app.maps

import com.google.android.gms.maps.GoogleMap as MapController
import com.google.android.gms.maps.GoogleMap.OnMapClickListener
import kotlin.jvm.internal.FunctionReferenceImpl
import com.google.android.gms.maps.GoogleMap

/**
 * Function reference that forwards to GoogleMap.setOnMapClickListener. Passing null hands null
 * to the controller.
 */
class MapClickBinding(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val mapController = p1 as GoogleMap
        val onMapClickListener = p2 as OnMapClickListener?
        mapController.setOnMapClickListener(onMapClickListener)
        return Unit
    }

    companion object {
        /**
         * Shared instance; arity 2 matches invoke's map and listener arguments.
         */
        @JvmField
        val INSTANCE = MapClickBinding(2, GoogleMap::class.java, "setOnMapClickListener", "setOnMapClickListener(Lcom/google/android/gms/maps/GoogleMap\$OnMapClickListener;)V", 0)
    }
}
