/*
 * Runs one of three single-step suspending actions chosen by kind: finishing an AppDatabase,
 * mapping an AxisMapper, or emitting an empty Snapshot to a ValueCollector. invoke creates a new
 * instance for each call, storing the target in data, and starts invokeSuspend. The label field
 * records whether the one suspending call has been made, so a resume takes the label 1 path and
 * rethrows any failure of that call.
 */
package app.gate

import app.collect.ValueCollector
import coroutinebase.SuspendBlock as SuspendLambda
import app.state.Snapshot
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendBlock(
    arity: Int,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendLambda(arity, completion), (Any?, Any?, Continuation<Any?>) -> Any? {

    // 0 before the first call, 1 once the suspended call has resumed
    private var label = 0
    private var data: Any? = null

    /**
     * Used for kind 0, where the database is fixed at construction instead of being taken from
     * invoke's arguments.
     */
    constructor(database: AppDatabase, completion: Continuation<Any?>?) : this(3, completion, 0) {
        data = database
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Continuation<Any?>): Any? {
        return when (kind) {
            // Kind 0 reuses this instance's database and ignores p1; every kind ignores p2.
            0 -> SuspendBlock(data as AppDatabase, p3).invokeSuspend(Unit)
            1 -> {
                val block = SuspendBlock(3, p3, 1)
                block.data = p1
                block.invokeSuspend(Unit)
            }
            else -> {
                val block = SuspendBlock(3, p3, 2)
                block.data = p1
                block.invokeSuspend(Unit)
            }
        }
    }

    fun invokeSuspend(result: Unit): Any? = invokeSuspend(Result.success(result))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        label = 1
                        if (AppDatabase.finish(data as AppDatabase, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            1 -> {
                when (label) {
                    0 -> {
                        label = 1
                        // Unlike the other kinds, this returns the map result directly, whether it
                        // is a value or COROUTINE_SUSPENDED.
                        return AxisMapper.map(data as AxisMapper, this)
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        val collector = data as ValueCollector
                        // Drops the reference before emitting, so this block no longer holds the
                        // collector while it is suspended.
                        data = null
                        label = 1
                        if (collector.emit(Snapshot(null, null), this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
        // Kinds 0 and 2 complete with Unit both when the call finished without suspending and
        // after a successful resume.
        return Unit
    }
}
