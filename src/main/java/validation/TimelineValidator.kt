package validation

import android.location.Location
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.gps_tracking.LastGpsPassing
import java.time.ZonedDateTime

/**
 * Finds the timing loop a GPS fix passes (the GPS tracking service sends a passing for it): given
 * the fix, its time, the last passing and the distance travelled so far; null when none is passed.
 */
fun interface TimelineValidator {
    fun findTimingLoop(location: Location, now: ZonedDateTime, lastPassing: LastGpsPassing?, distanceTraveled: Double): TimingLoop?
}
