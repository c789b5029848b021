/*
 * Submits a participant's passing time and branches on the response. On success it starts GPS
 * tracking of type TIMELINE for the same participant, race, loop and time, handing onSuccess along
 * wrapped in LazyDefaults. On error it calls onRetry for a 409 status and onError with the error
 * object for any other status.
 */
package app.tracking

import app.timeline.LazyDefaults
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import nu.veldezo.shared.data.network.Status
import java.time.ZonedDateTime

class TimelineLoadCoroutine(
    val viewModel: TrackingViewModel,
    val participant: Participant,
    val time: ZonedDateTime,
    val flag: Boolean,
    val race: Race,
    val loop: TimingLoop,
    val onSuccess: LazyDefaults,
    val onRetry: ReceiverActionFunction,
    val onError: TrackingMapFragmentHandler
) {
    suspend operator fun invoke() {
        val response = viewModel.participantsRepository.submitPassingTime(
            participant.id,
            time,
            flag,
            false
        )
        // Statuses other than SUCCESS and ERROR fall through with no callback at all.
        when (response.status) {
            Status.SUCCESS -> {
                viewModel.sendGpsTracking(
                    participant,
                    race,
                    loop,
                    time,
                    GpsTrackingService.Type.TIMELINE,
                    LazyDefaults(11, onSuccess),
                )
            }

            Status.ERROR -> {
                // A null error skips both onRetry and onError.
                response.error?.apply {
                    // 409: a passing already exists
                    if (this.status == 409) {
                        onRetry.invoke()
                    } else {
                        // The label selects this class's onError, since inside apply the receiver
                        // is the error object.
                        this@TimelineLoadCoroutine.onError.invoke(this)
                    }
                }
            }
        }
    }
}
