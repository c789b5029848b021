/*
 * Wraps a one-argument block as a two-argument suspend lambda that runs the block on the first
 * argument it is invoked with. `invoke` clones the lambda through `create`, storing that argument
 * in the copy's `value`, then runs the copy's `invokeSuspend` at once. `caseIndex` 0 runs the
 * block on `value` and returns Unit; any other index treats `value` as a pooled connection and
 * returns the block's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.datastore

import bb.d0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.room.PooledConnection

class ConnectionCoroutine private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val block: (Any?) -> Any?,
    completion: Continuation<Any?>?,
) :
    SuspendLambda(2, completion),
    (Any?, Any?) -> Any? {
    @JvmField
    var value: Any? = null

    /**
     * Overloads differ only by parameter order: completion first gives mode 1, block first gives
     * mode 0.
     */
    constructor(completion: Continuation<Any?>?, block: (Any?) -> Any?) : this(1, block, completion)

    constructor(block: (Any?) -> Any?, completion: Continuation<Any?>?) : this(0, block, completion)

    /**
     * Each copy gets its own `value`, so concurrent invocations never share it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = ConnectionCoroutine(caseIndex, block, completion as Continuation<Any?>)
        coroutine.value = value
        return coroutine
    }

    override fun invoke(o: Any?, o1: Any?): Any? =
        when (caseIndex) {
            0 -> {
                (create(o, o1 as Continuation<*>) as ConnectionCoroutine)
                    .invokeSuspend(Result.success(Unit))
                Unit
            }

            else ->
                (create(o, o1 as Continuation<*>) as ConnectionCoroutine)
                    .invokeSuspend(Result.success(Unit))
        }

    public override fun invokeSuspend(result: Result<Any?>): Any? =
        when (caseIndex) {
            0 -> {
                // A failed Result is rethrown here before the block runs.
                result.getOrThrow()
                block(value)
                Unit
            }

            else -> {
                result.getOrThrow()
                // `value` must be both a PooledConnection and a d0_2, or one of the casts throws.
                val connection = value as androidx.room.PooledConnection

                block((connection as d0_2).b())
            }
        }
}
