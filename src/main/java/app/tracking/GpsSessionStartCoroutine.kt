/*
 * Records the start of a GPS live-tracking session: it builds a LastGpsPassing from the loop, the
 * time and the participant's speed, wraps it in a Started session for the race, stores it through
 * the view model's session DAO, then runs the callback.
 */
package app.tracking

import app.event.model.GpsLiveTrackingSession
import nu.veldezo.event_core.data.model.GpsSessionState
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import nu.veldezo.event_core.gps_tracking.LastGpsPassing
import java.time.ZonedDateTime
import app.db.insert

class GpsSessionStartCoroutine(
    val loop: TimingLoop,
    val time: ZonedDateTime,
    val participant: Participant,
    val race: Race,
    val type: GpsTrackingService.Type,
    val viewModel: TrackingViewModel,
    val callback: () -> Any?
) {

    suspend operator fun invoke() {
        val lastGpsPassing = LastGpsPassing(loop, time, participant.speed)
        val session = GpsLiveTrackingSession(
            race.id,
            participant,
            race,
            lastGpsPassing,
            type,
            GpsSessionState.Started
        )
        // The callback runs only after insert returns, so it never fires if the insert throws; its
        // return value is discarded.
        viewModel.gpsLiveTrackingRepository.gpsSessionDao.insert(session)
        callback()
    }
}
