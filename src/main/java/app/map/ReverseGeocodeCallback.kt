/*
 * Bridges Geocoder's listener callbacks to a coroutine Continuation, resuming it with the first
 * address or null.
 */
package app.map

import android.location.Address
import android.location.Geocoder
import android.os.Build

import androidx.annotation.RequiresApi

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
class ReverseGeocodeCallback(
    val continuation: Continuation<Address?>
) : Geocoder.GeocodeListener {

    override fun onGeocode(it: MutableList<Address>) {
        continuation.resume(it.firstOrNull())
    }

    /**
     * Errors resume with null rather than an exception, so callers just see no address.
     */
    override fun onError(errorMessage: String?) {
        continuation.resume(null)
    }
}
