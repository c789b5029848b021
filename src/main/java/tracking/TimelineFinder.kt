package tracking

import android.location.Location
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.gps_tracking.LastGpsPassing

/**
 * Finds the timing loop that a GPS location passes, given the participant's last passing, or null
 * when it passes none (the GPS tracking service's passing checker).
 */
interface TimelineFinder {
    fun findTimeline(location: Location, time: ZonedDateTime, lastPassing: LastGpsPassing, value: Double): TimingLoop?
}
