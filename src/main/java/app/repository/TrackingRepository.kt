package app.repository

import app.network.Resource
import nu.veldezo.event_core.data.model.Participant
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Written new from its callers (declared nowhere; SuspendTask kinds 8, 13-16, TrackingViewModelCoroutine): a
 * participant's live tracking, backed by the participant repository that does the work. setTracking switches the
 * participant's GPS tracking on the server, fetch loads the participant again, sync refreshes the followed participants.
 */
class TrackingRepository(private val participants: ParticipantRepository) {
    // setTracking and fetch are called with an explicit continuation (SuspendTask's copies of suspend lambdas).
    @Suppress("UNCHECKED_CAST")
    fun setTracking(participantId: Long, enabled: Boolean, continuation: Continuation<*>): Any? =
        (suspend { participants.setGpsEnabled(participantId, enabled) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Resource<*>>)

    @Suppress("UNCHECKED_CAST")
    fun fetch(participantId: Long, continuation: Continuation<*>): Any? =
        (suspend { participants.fetchParticipant(participantId) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Resource<Participant>>)

    suspend fun sync() = participants.syncFollowing()
}
