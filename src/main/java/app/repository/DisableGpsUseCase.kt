package app.repository

import app.network.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Written new from its caller (declared nowhere; SuspendTask kind 11, GpsTrackingService.disableGpsUseCase): turns a
 * participant's GPS tracking off on the server, through the participant repository. execute is called with an
 * explicit continuation (a suspend-lambda copy).
 */
class DisableGpsUseCase(private val participants: ParticipantRepository) {
    @Suppress("UNCHECKED_CAST")
    fun execute(participantId: Long, continuation: Continuation<*>): Any? =
        (suspend { participants.setGpsEnabled(participantId, false) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Resource<*>>)
}
