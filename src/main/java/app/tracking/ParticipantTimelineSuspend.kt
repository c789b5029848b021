/*
 * Starts or resumes GPS tracking for one participant. After viewModel.prepare(), it starts a
 * TIMELINE session from the participant's start when no session is active, and otherwise syncs the
 * existing one. participantsRepository() is then called on both paths.
 */
package app.tracking

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.gps_tracking.GpsTrackingService

class ParticipantTimelineSuspend(
    val viewModel: TrackingViewModel,
    val participant: Participant,
    val race: Race,
    val loop: TimingLoop,
    val callback: () -> Unit,
) {
    suspend fun run() {
        viewModel.prepare()
        // The callback only reaches the start path, wrapped by k1_2 together with the view model
        // and participant.
        if (viewModel.gpsLiveTrackingRepository.getActiveSession() == null) {
            TrackingViewModel.startTracking(
                viewModel, participant, race, loop,
                participant.start,
                GpsTrackingService.Type.TIMELINE,
                androidx.compose.material3.k1_2(viewModel, participant, callback),
            )
        } else {
            viewModel.loopRepository.syncTracking(participant.id)
        }
        viewModel.participantsRepository()
    }
}
