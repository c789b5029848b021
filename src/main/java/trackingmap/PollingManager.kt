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

    /** Whether it is started, under the name the map's camera-idle listener reads. */
    val active: Boolean
        get() = isStarted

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

    /** Whether the map's wind layer is switched on (MapSettingsChangeListener). */
    var isWindEnabled = false

    /** Picks the delay before the next wind gust. */
    val random = java.util.Random()

    /** The posted wind gust (an app.tasks.IndexedRunnable), kept so that switching the wind off cancels it. */
    var windRunnable: Runnable? = null

    /** Whether the wind arrows are animated, and the number of gusts shown since the wind layer was switched on. */
    var isWindRunning = false
        private set
    var windGusts = 0
        private set

    /** Starts the wind arrows' animation (the wind layer was switched on). */
    fun startWind() {
        isWindRunning = true
        windGusts = 0
    }

    /** Stops the wind arrows' animation (the wind layer was switched off). */
    fun stopWind() {
        isWindRunning = false
    }

    /** A wind gust while the wind layer is on (app.tasks.IndexedRunnable 3). */
    fun gust() {
        if (isWindRunning) windGusts++
    }
}
