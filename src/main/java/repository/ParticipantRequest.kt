package repository

import app.event.CurrentEvent
import app.repository.ParticipantRepository
import kotlin.coroutines.Continuation

/**
 * Written new (declared nowhere; written from its caller): a participant request block that the merged suspend
 * bodies (SuspendLambdaContinuation) run through the network call wrapper. Kind 1 (the recap video player's
 * loader, kind 27 there) fetches the participant's race-recap videos in the current event.
 */
class ParticipantRequest(
    val repository: ParticipantRepository,
    val participantId: Long,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        else -> repository.participantApi.getParticipantVideo(CurrentEvent.eventId, participantId)
    }
}
