package androidx.lifecycle

import app.repository.ParticipantRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** getParticipant(participantId), called with the caller's continuation (SuspendTaskRunner task 16). */
fun ParticipantRepository.getParticipant(participantId: Long, continuation: Continuation<Any?>): Any? =
    (suspend { getParticipant(participantId) }).startCoroutineUninterceptedOrReturn(continuation)
