package app.repository

import app.event.EventTheme
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A network call on the live passing repository, run through ApiCalls.safeCall; [kind] picks it
 * (2: the last passings of the followed participants).
 */
class PassingTask(
    val repository: LivePassingRepository,
    completion: Continuation<*>?,
    val kind: Int,
) : (Continuation<Any?>) -> Any? {

    private suspend fun run(): Any? = when (kind) {
        2 -> repository.livePassingApi.getFollowingLastPassings(EventTheme.eventId)
        else -> throw IllegalArgumentException("kind $kind")
    }

    override fun invoke(completion: Continuation<Any?>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion)
}
