package x0

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * R8 name x0.m_2 as app.keystore.TypedHolder.checkSubscription calls it (`f0(G(request block))`, then the held
 * value's field a): written from its caller; no library class was found for it. G runs a request block (a
 * `suspend () -> T` compiled as a Function1 of the continuation) and gives its outcome; f0 gives the outcome's
 * value in a holder when the request succeeded, else null (a failed request: no value to read).
 */
object m_2 {
    /** The request block's outcome: its value, or the failure it threw (cancellation is not caught). */
    @JvmStatic
    suspend fun G(block: (Continuation<Any?>) -> Any?): Result<Any?> = try {
        Result.success(suspendCoroutineUninterceptedOrReturn<Any?> { block(it) })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /** The succeeded outcome's value held in field a, or null when the request failed. */
    @JvmStatic
    fun f0(outcome: Result<Any?>): Value? = if (outcome.isSuccess) Value(outcome.getOrNull()) else null

    /** A request's value (field a). */
    class Value(@JvmField val a: Any?)
}
