package nu.veldezo.event_core.gps_tracking

import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.GpsPassing
import nu.veldezo.event_core.data.model.TimingLoop
import app.network.dataOrNull
import app.util.SharedUtils.Companion.runNetworkCall as safeCall

/**
 * Stores the last passing in the session, saves the passing and stops the service
 * when the timeline is the finish.
 */
internal suspend fun GpsTrackingService.savePassing(
    passing: LastGpsPassing,
    timeline: TimingLoop,
    participantId: Long,
    time: ZonedDateTime,
) {
    // The session is stored before the passing is sent, so lastPassing is kept even when the save
    // fails.
    gpsTrackingSession = gpsTrackingSession.copy(lastPassing = passing)
    gpsLiveTrackingRepository.updateSession(gpsTrackingSession)

    val result = safeCall {
        passingRepository.save(
            passing = GpsPassing(
                timeline.id,
                participantId,
                time,
            ),
        )
    }

    // Tracking stops at the finish only after a successful save. If the finish save fails,
    // tracking keeps running.
    if (result.dataOrNull() != null) {
        stopIfFinished(timeline = timeline)
    }
}
