/*
 * Starts the GPS tracking session when mode is 0 and pauses it for any other mode. It then syncs
 * the event's participants in a child coroutine. coroutineScope waits for that child, so
 * syncTracking returns only after the sync ends, and a failed sync propagates to the caller.
 */
package app.event.startup

import app.repository.GpsSessionRepository
import app.repository.ParticipantRepository
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Each read of trackingRepository builds a new TrackingRepository over the participant repository.
 */
class LiveTrackingLoader(
    private val gpsLiveTrackingRepository: GpsSessionRepository,
    private val participantsRepository: ParticipantRepository,
    private val mode: Int
) {
    suspend fun syncTracking(eventId: Long) {
        when (mode) {
            0 -> {
                gpsLiveTrackingRepository.startSession()
                coroutineScope {
                    launch {
                        participantsRepository.syncParticipant(eventId)
                    }
                }
            }
            else -> {
                gpsLiveTrackingRepository.pauseSession()
                coroutineScope {
                    launch {
                        participantsRepository.syncParticipant(eventId)
                    }
                }
            }
        }
    }

    /** The participant's live tracking (on the participant repository). */
    val trackingRepository get() = app.repository.TrackingRepository(participantsRepository)
}
