/*
 * Runs three variants of one flow that stamps the current UTC time as passing_time on the
 * signed-in participant and then updates local tracking state. Each flow refreshes the profile and
 * stops quietly when no participant id is found, sends its own patch call, and on SUCCESS clears,
 * pauses or starts the GPS session. On ERROR it hands any error to the callback and returns before
 * local passings are removed, so they remain for a later attempt. `kind` is only recorded here and
 * not read by these methods.
 */
package app.event.startup

import app.repository.GpsSessionRepository
import app.repository.LivePassingRepository
import app.repository.ParticipantRepository
import app.repository.ProfileRepository
import app.ui.util.nowUtc
import kotlinx.coroutines.coroutineScope
import nu.veldezo.shared.data.network.Status
import nu.veldezo.shared.data.model.NetworkError

class PassingSyncRepository(
    val passingRepository: LivePassingRepository,
    private val gpsLiveTrackingRepository: GpsSessionRepository,
    private val participantsRepository: ParticipantRepository,
    private val profileRepository: ProfileRepository,
) {

    /**
     * Which of the three syncs (0 start, 1 passing, 2 pause) this instance was built for, as the
     * DI graph builds one instance per sync; -1 when it was built without one.
     */
    var kind: Int = -1
        private set

    constructor(
        passingRepository: LivePassingRepository,
        gpsLiveTrackingRepository: GpsSessionRepository,
        participantsRepository: ParticipantRepository,
        profileRepository: ProfileRepository,
        kind: Int,
    ) : this(passingRepository, gpsLiveTrackingRepository, participantsRepository, profileRepository) {
        // Runs after the primary constructor and stores the value without range checks.
        this.kind = kind
    }

    suspend fun syncPassing(onListener: (NetworkError) -> Unit) {
        // A missing profile, participant or id ends the call without invoking onListener, so the
        // caller gets no signal.
        val participantId = profileRepository.refreshProfile()?.participant?.id ?: return

        val response = participantsRepository.patchParticipant(participantId, mapOf("passing_time" to nowUtc()))
        // Only two statuses are handled; any other value falls through to the removal below.
        when (response.status) {
            Status.SUCCESS -> {
                gpsLiveTrackingRepository.clearSession()
            }

            Status.ERROR -> {
                // A null error skips the callback, but the method still returns.
                response.error?.let { onListener(it) }
                return
            }
        }

        coroutineScope {
            // coroutineScope suspends until remove and anything it launches in that scope finish;
            // this flow removes by participantId, while the pause and start flows call remove()
            // without one.
            passingRepository.remove(participantId)
        }
    }

    suspend fun syncPassingsAndPause(onListener: (NetworkError) -> Unit) {
        val participantId = profileRepository.refreshProfile()?.participant?.id ?: return

        // Same order as syncPassing, but through the pause patch call and pausing the session
        // rather than clearing it.
        val response = participantsRepository.patchParticipantForPause(participantId, mapOf("passing_time" to nowUtc()))
        when (response.status) {
            Status.SUCCESS -> {
                gpsLiveTrackingRepository.pauseSession()
            }

            Status.ERROR -> {
                response.error?.let { onListener(it) }
                return
            }
        }

        coroutineScope {
            passingRepository.remove()
        }
    }

    suspend fun syncPassingsAndStart(onListener: (NetworkError) -> Unit) {
        val participantId = profileRepository.refreshProfile()?.participant?.id ?: return

        // Same order again, through the start patch call, starting the GPS session on success.
        val response = participantsRepository.patchParticipantForStart(participantId, mapOf("passing_time" to nowUtc()))
        when (response.status) {
            Status.SUCCESS -> {
                gpsLiveTrackingRepository.startSession()
            }

            Status.ERROR -> {
                response.error?.let { onListener(it) }
                return
            }
        }

        coroutineScope {
            passingRepository.remove()
        }
    }

    /** The participant's live tracking (on the participant repository). */
    val trackingRepository get() = app.repository.TrackingRepository(participantsRepository)
}
