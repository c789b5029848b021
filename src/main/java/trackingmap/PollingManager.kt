package trackingmap

import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.GoogleMap

/**
 * Runs onPoll with the live tracking map every intervalMillis on the main thread while started
 * (declared nowhere in the sources; written from TrackingMapFragment, which restarts it for each new
 * map and tears it down through handler and pendingRunnable). Nothing runs while no map is attached.
 */
class PollingManager(
    val intervalMillis: Long,
    val onPoll: (GoogleMap) -> Unit,
) {
    var map: GoogleMap? = null

    val handler = Handler(Looper.getMainLooper())

    /** The next scheduled poll, null while stopped. */
    var pendingRunnable: Runnable? = null

    val isStarted: Boolean
        get() = pendingRunnable != null

    fun start() {
        if (isStarted) return
        val runnable = object : Runnable {
            override fun run() {
                map?.let(onPoll)
                if (pendingRunnable === this) handler.postDelayed(this, intervalMillis)
            }
        }
        pendingRunnable = runnable
        handler.post(runnable)
    }

    fun stop() {
        pendingRunnable?.let { handler.removeCallbacks(it) }
        pendingRunnable = null
    }
}
