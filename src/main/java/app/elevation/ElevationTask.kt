package app.elevation

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Written new from its caller (declared nowhere; SuspendTask kind 7 runs it with withContext(Dispatchers.IO)): the
 * elevation chart's fetch, a copy of a suspend lambda chosen by kind. Kind 2 fetches the race's elevation samples (an
 * empty list when there are none). The completion argument is the copy's continuation (always null from the caller).
 */
class ElevationTask(
    val repository: ElevationRepository,
    val raceId: Long,
    completion: Continuation<*>?,
    val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { repository.fetchRaceElevation(raceId) ?: emptyList<Any>() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
