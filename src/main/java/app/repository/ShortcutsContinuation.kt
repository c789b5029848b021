package app.repository

import app.event.getEventId

class ShortcutsContinuation(
    private val repository: Any,
    private val id: Long,
    private val kind: Int,
) {
    /** As its callers build it: with the (unused) continuation before the kind. */
    constructor(repository: Any, id: Long, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(repository, id, kind)

    // kind picks the repository call; the receiver type depends on it
    suspend fun run(): Any? = when (kind) {
        // A repository that does not match kind fails the cast with ClassCastException.
        0 -> (repository as FollowerRepository).followerApi.getFollowers(id)
        1 -> (repository as LivePassingRepository).livePassingApi.getLastPassing(id, getEventId())
        2 -> {
            (repository as NotificationRepository).notificationApi.markNotificationRead(id, getEventId())
            // Kinds 2 and above discard the API result and return Unit.
            Unit
        }
        else -> {
            (repository as SelfieRepository).selfieApi.deleteSelfie(id, getEventId())
            Unit
        }
    }
}
