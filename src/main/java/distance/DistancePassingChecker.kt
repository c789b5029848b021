package distance

import android.location.Location
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.gps_tracking.LastGpsPassing
import tracking.TimelineFinder

/**
 * The passing checker of a DISTANCE tracking session (declared nowhere in the sources; written from
 * its caller, GpsTrackingService.startTracking, and the TimelineFinder it serves): [value] is the
 * distance the participant has covered since tracking began, in metres. The passing is the first
 * loop past the last passed one whose distance from the start (km) has been covered and whose speed
 * since the last passing is plausible for the sport.
 */
class DistancePassingChecker(val sport: Sport, val timelines: List<TimingLoop>) : TimelineFinder {
    override fun findTimeline(location: Location, time: ZonedDateTime, lastPassing: LastGpsPassing, value: Double): TimingLoop? {
        val coveredKm = value / 1000.0
        val previous = lastPassing.timeline
        return timelines
            .sortedBy { it.distanceFromStart }
            .firstOrNull { loop ->
                loop.distanceFromStart > previous.distanceFromStart &&
                    coveredKm >= loop.distanceFromStart &&
                    lastPassing.isSpeedValid(loop, time, sport)
            }
    }
}
