/*
 * Runs the captured AsyncFontListLoader's load as a resumable suspend block with two states.
 * invoke makes a fresh copy through create and starts it with a successful Unit. State 0 starts
 * load with this object as its continuation, so a load that suspends later resumes invokeSuspend
 * at label 1, where only a failure is rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import androidx.compose.ui.text.font.AsyncFontListLoader
import coroutinebase.SuspendBlock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A suspend block over one captured value whose kind picks the body. Kind 17 (app.ui.handlers.MultiLambda's
 * font loading): run the AsyncFontListLoader's load() in the launched scope.
 */
class MultiSuspendLambda(
    private val captured: Any?,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        @Suppress("UNCHECKED_CAST")
        MultiSuspendLambda(captured, completion as Continuation<Any?>, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as MultiSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                val loader = captured as AsyncFontListLoader
                // startCoroutineUninterceptedOrReturn runs load at once without dispatching and
                // returns either its result or COROUTINE_SUSPENDED, which is handed up so that the
                // caller suspends too.
                val outcome = (suspend { loader.load() }).startCoroutineUninterceptedOrReturn(this)
                if (outcome === COROUTINE_SUSPENDED) return outcome
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
