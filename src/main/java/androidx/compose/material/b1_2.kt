/*
 * Collects an `EventBus`'s `events` flow until the flow completes, using an `a1_2` collector built
 * around a `SnapshotStateList`. `invoke` expects a `CoroutineScope` and a continuation, and
 * `create` gives each run a fresh instance at label 0. The kind is narrowed to 0 or 1 both when
 * copying the lambda and when building the collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package androidx.compose.material

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.compose.runtime.snapshots.SnapshotStateList

class b1_2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField var b: Int = 0
    @JvmField val a: Int
    @JvmField val c: app.flow.EventBus
    @JvmField val d: androidx.compose.runtime.snapshots.SnapshotStateList<Any?>

    constructor(holder: app.flow.EventBus, state: androidx.compose.runtime.snapshots.SnapshotStateList<Any?>, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.a = kind
        this.c = holder
        this.d = state
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Any nonzero kind becomes 1, so copies only ever carry 0 or 1.
        return b1_2(this.c, this.d, completion as Continuation<Any?>, if (this.a == 0) 0 else 1)
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        return (create(o1 as kotlinx.coroutines.CoroutineScope, o2 as Continuation<*>) as b1_2).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val o1 = result.value
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (this.b != 0) {
            if (this.b != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume, a failed result is thrown here instead of being swallowed.
            Result<Any?>(o1).throwOnFailure()
        } else {
            Result<Any?>(o1).throwOnFailure()
            val events = this.c.events
            val a1 = a1_2(this.d, if (this.a == 0) 0 else 1)
            // Set before `collect` so that resuming after a suspension lands in the `b != 0`
            // branch.
            this.b = 1

            if (app.flow2.SharedEventFlow.collect(events, a1, this) === suspended) {
                return suspended
            }
        }
        return kotlin.Unit
    }
}
