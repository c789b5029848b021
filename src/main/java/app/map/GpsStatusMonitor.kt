package app.map

import android.content.Context
import android.content.IntentFilter
import android.location.LocationManager

import androidx.lifecycle.MutableLiveData

import receivers.DispatchingReceiver

/**
 * Registers a receiver for location mode changes when constructed and exposes GPS provider state
 * through gpsEnabled.
 */
class GpsStatusMonitor(
    val context: Context
) {

    var receiver: DispatchingReceiver? = DispatchingReceiver(9, this)

    val gpsEnabled = MutableLiveData<Boolean>()

    init {
        context.registerReceiver(receiver, IntentFilter(LocationManager.MODE_CHANGED_ACTION))

        gpsEnabled.value = isGpsEnabled(context)
    }

    /**
     * Every check also passes the result to gpsEnabled, so checking and publishing happen
     * together.
     */
    fun isGpsEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        gpsEnabled.value = isEnabled
        return isEnabled
    }

    /** Told of the GPS state for a tracked participant (StartTrackingJob), whenever it changes and when tracking ends for want of GPS. */
    var listener: (suspend (participantId: Long, gpsEnabled: Boolean) -> Unit)? = null

    suspend fun notifyListener(participantId: Long) {
        listener?.invoke(participantId, gpsEnabled.value == true)
    }
}
