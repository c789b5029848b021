package compare

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend block the comparison view model's bound action launches (FragmentActionLambda kind 2:
 * `launch(viewModelScope, CompareTask(2, null, 0))`), written from that caller; no library or project class
 * was found for it. The caller hands it no receiver and no value (arity 2, no completion, kind 0), so there
 * is nothing it can act on: it returns at once. The view model's scope still owns (and cancels) the launch.
 */
class CompareTask(
    val arity: Int,
    val completion: Any?,
    val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** Runs [run] as the launched coroutine's body (the block form Builders.launch hands to kotlinx). */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() = Unit
}
