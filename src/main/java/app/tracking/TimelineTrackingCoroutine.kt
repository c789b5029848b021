package app.tracking

import app.timeline.LazyDefaults
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import java.time.ZonedDateTime

/**
 * Starts GPS tracking of a GPS loop that the user is too far from to pass it now (missing from the
 * sources; written from its caller, TrackingLoopCoroutine, which says only the loop is tracked
 * then): unlike TimelineLoadCoroutine no passing time is submitted, only TIMELINE tracking from
 * [time], and [onStarted] runs once the session is stored.
 */
class TimelineTrackingCoroutine(
    private val viewModel: TrackingViewModel,
    private val participant: Participant,
    private val time: ZonedDateTime,
    private val race: Race,
    private val loop: TimingLoop,
    private val onStarted: LazyDefaults,
) {
    suspend operator fun invoke() {
        viewModel.sendGpsTracking(participant, race, loop, time, GpsTrackingService.Type.TIMELINE, onStarted)
    }
}
