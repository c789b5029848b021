/*
 * Turns a collector and a count into a sequence of SharingCommand values, taking its timing from
 * strategy. invoke builds a fresh instance for each call, and invokeSuspend uses label to continue
 * the sequence after each suspension.
 */
package app.flow2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import wy.k
import kotlinx.coroutines.flow.SharingCommand

@Suppress("UNCHECKED_CAST")
class SharingCommandLambda(
    @JvmField val strategy: g1_2,
    completion: mv.d_2<Any?>?,
) : ov.i_2(3, completion), xv.o_2 {

    /**
     * 0 at the start, 1 after START, 2 during the strategy.a call, 3 after STOP, 4 during the
     * Long.MAX_VALUE call and 5 after the reset command; any other value throws.
     */
    @JvmField
    var label: Int = 0

    /**
     * Kept in a field before each suspension because the local copy is lost on resume; it is
     * cleared before the last command because nothing reads it afterwards.
     */
    @JvmField
    var collector: j_2<Any?>? = null

    @JvmField
    var count: Int = 0

    /**
     * p2 is read as any Number; a count of 0 or less skips START and takes the stopping path.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val collector = p1 as j_2<Any?>
        val count = (p2 as Number).toInt()
        val completion = p3 as mv.d_2<Any?>
        val lambda = SharingCommandLambda(strategy, completion)
        lambda.collector = collector
        lambda.count = count
        return lambda.invokeSuspend(Result.success(Unit))
    }

    // Emits START while there are subscribers; otherwise waits for the stop timeout, emits STOP,
    // waits indefinitely and then emits STOP_AND_RESET_REPLAY_CACHE.
    override fun invokeSuspend(resultValue: Result<Any?>): Any? { val result: Any? = resultValue.getOrThrow()
        // getOrThrow throws a failed resume result before label is checked.
        val suspended = COROUTINE_SUSPENDED
        val current: j_2<Any?>?
        val resumedAt: Int
        when (label) {
            0 -> {
                com.bumptech.glide.c_2.G(result)
                current = collector
                if (count > 0) {
                    label = 1
                    if (current!!.k(SharingCommand.START, this) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                val stopTimeout = strategy.a
                collector = current
                label = 2
                if (ty.a0_2.m(stopTimeout, this) === suspended) {
                    return suspended
                }
                resumedAt = 2
            }

            1 -> {
                com.bumptech.glide.c_2.G(result)
                return Unit
            }

            2, 3, 4 -> {
                current = collector
                com.bumptech.glide.c_2.G(result)
                // resumedAt picks the remaining steps: resuming at 3 skips STOP and goes to the
                // Long.MAX_VALUE call, and resuming at 4 goes straight to
                // STOP_AND_RESET_REPLAY_CACHE.
                resumedAt = label
            }

            5 -> {
                com.bumptech.glide.c_2.G(result)
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (resumedAt == 2) {
            collector = current
            label = 3
            if (current!!.k(SharingCommand.STOP, this) === suspended) {
                return suspended
            }
        }
        if (resumedAt <= 3) {
            collector = current
            label = 4
            if (ty.a0_2.m(Long.MAX_VALUE, this) === suspended) {
                return suspended
            }
        }
        collector = null
        label = 5
        if (current!!.k(SharingCommand.STOP_AND_RESET_REPLAY_CACHE, this) === suspended) {
            return suspended
        }
        return Unit
    }
}
