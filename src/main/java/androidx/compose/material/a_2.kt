/*
 * Runs one of four suspend actions on a float amount, chosen by the kind `a` and applied to the
 * receiver `d`. Kinds 0 to 2 get their amount from the constructor. Kind 3 wraps a
 * `ScrollableNode`, and `create` copies its amount from the first argument of `invoke`.
 * `invokeSuspend` is a two-state machine: label `b` goes from 0 to 1 just before the single
 * suspending call, and a resume at 1 only finishes. Kind 3 returns the y part of the `Offset` the
 * scroll action gives back, and the other kinds return `Unit`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package androidx.compose.material

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.d
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class a_2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume label: 0 before the call, 1 once the suspending call has been issued, and any other
     * value makes `invokeSuspend` throw.
     */
    @JvmField var b: Int = 0
    /**
     * Fixed at construction; it selects the branch in `create`, `invoke` and `invokeSuspend`, and
     * every value other than 0, 1 or 2 takes the scroll branch.
     */
    @JvmField val a: Int
    /**
     * Cast per kind: `r_2` for kind 0, `y2` for kind 1, `SliderState` for kind 2 and
     * `ScrollableNode` for kind 3.
     */
    @JvmField val d: Any?
    @JvmField var c: Float = 0f

    constructor(receiver: Any?, amount: Float, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.a = kind
        this.d = receiver
        this.c = amount
    }

    /**
     * Leaves `c` at 0, because the kind-3 amount only arrives later through `create`.
     */
    constructor(receiver: lambda.ScrollableNode, completion: Continuation<Any?>?) : super(2, completion) {
        this.a = 3
        this.d = receiver
    }

    /**
     * Each call builds a fresh instance with label 0 bound to the new completion. Kinds 0 to 2
     * ignore `value` and carry over `c`, while kind 3 takes `c` from `value`, so `value` 12.5
     * gives `c` = 12.5f.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (this.a) {
            0 -> a_2(this.d, this.c, completion as Continuation<Any?>, 0)
            1 -> a_2(this.d, this.c, completion as Continuation<Any?>, 1)
            2 -> a_2(this.d, this.c, completion as Continuation<Any?>, 2)
            else -> {
                val create = a_2(this.d as lambda.ScrollableNode, completion as Continuation<Any?>)
                create.c = (value as Number).toFloat()
                create
            }
        }
    }

    /**
     * The result is either `COROUTINE_SUSPENDED` or the branch's final value; kind 3 converts `o1`
     * to `Float` before handing it to `create`.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? = when (this.a) {
        0, 1, 2 -> (create(o1, o2 as Continuation<*>) as a_2).invokeSuspend(Result.success(Unit))
        else -> {
            val floatValue: Float = (o1 as Number).toFloat()
            (create(floatValue, o2 as Continuation<*>) as a_2).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Kind 3 overwrites `o` with the scroll action's result, so one return expression serves
        // both the direct path and the resumed path.
        var o: Any? = result.value
        when (this.a) {
            0 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (this.b != 0) {
                    if (this.b != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.G(o)
                } else {
                    com.bumptech.glide.c_2.G(o)
                    val d = this.d as r_2
                    val c = this.c
                    // Set before the call so that a suspension resumes into the `b != 0` branch
                    // instead of issuing the call again.
                    this.b = 1

                    if (d.m(c, this) === suspended) {
                        return suspended
                    }
                }
                return kotlin.Unit
            }
            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (this.b != 0) {
                    if (this.b != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.G(o)
                } else {
                    com.bumptech.glide.c_2.G(o)
                    val d = this.d as androidx.compose.material3.y2
                    val c = this.c
                    this.b = 1

                    val slidableState = d.d
                    // Starts `settle(c)` on the state read from `d.d` with this lambda as
                    // continuation, so finishing `settle` resumes this state machine.
                    val f2 = (suspend { slidableState.settle(c) }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)

                    if (f2 === suspended) {
                        return suspended
                    }
                }
                return kotlin.Unit
            }
            2 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (this.b != 0) {
                    if (this.b != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.G(o)
                } else {
                    com.bumptech.glide.c_2.G(o)
                    val d = this.d as app.player.SliderState
                    val c = this.c
                    this.b = 1
                    val priority = MutatePriority.Default
                    // Animates from `position.h()` to `c` inside `d.mutex.mutate` at `Default`
                    // priority, feeding each frame's value to `position.i`.
                    if ((suspend { d.mutex.mutate(priority) { androidx.compose.animation.core.animate(d.position.h(), c) { v, _ -> d.position.i(v) } } }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                        return suspended
                    }
                }
                return kotlin.Unit
            }
            else -> {
                val d = this.d as lambda.ScrollableNode
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (this.b != 0) {
                    if (this.b != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.G(o)
                } else {
                    com.bumptech.glide.c_2.G(o)
                    val c = this.c
                    val config = d.node.config
                    val e = androidx.compose.ui.semantics.SemanticsActions.scrollByOffset
                    // A node without the `scrollByOffset` action throws here instead of scrolling.
                    val action = config.props.get(e)
                    val scrollBy = action as Function2<Any?, Any?, Any?>?
                    if (scrollBy == null) {
                        throw app.ui.helpers.Exceptions.illegalState("Required value was null.")
                    }
                    val kk = d.node.config.require(app.semantics.SemanticsProperties.scrollValue)
                    // offset with x = 0 and y = c
                    val l = (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(c).toLong() and 0xffffffffL)
                    // Packs x = 0 into the high 32 bits and y = `c` into the low 32 bits, so `c` =
                    // 1f gives 0x000000003F800000.
                    val offset = androidx.compose.ui.geometry.Offset(l)
                    // The label must be 1 before `scrollBy` runs, because `scrollBy` may suspend
                    // and resume this continuation.
                    this.b = 1

                    o = scrollBy.invoke(offset, this)
                    if (o === suspended) {
                        return suspended
                    }
                }
                // Keeps the low 32 bits, which hold the y value, so a packed value of
                // 0x000000003F800000 yields 1.0f.
                return java.lang.Float.intBitsToFloat(((o as androidx.compose.ui.geometry.Offset).packedValue and 0xffffffffL).toInt())
            }
        }
    }
}
