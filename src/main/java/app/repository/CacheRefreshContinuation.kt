/*
 * Suspendable block that makes one participant API request picked by label and returns its result
 * untyped.
 */
package app.repository

import app.event.EventTheme

// label selects which participant request this block performs
class CacheRefreshContinuation(
    private val repository: ParticipantRepository,
    private val participantId: Long,
    private val label: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return when (label) {
            // The event id is read at each invocation, not at construction; any label other than 0
            // or 1 unfollows.
            0 -> repository.participantApi.getParticipantProfile(EventTheme.getEventId(), participantId)
            1 -> repository.participantApi.getParticipantVideo(EventTheme.getEventId(), participantId)
            else -> repository.participantApi.unfollowParticipant(participantId, EventTheme.getEventId())
        }
    }
}
