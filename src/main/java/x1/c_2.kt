package x1

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** R8 name x1.c_2: animation-core's Animatable (decompiled casts name it without type arguments). */
typealias c_2 = Animatable<Any?, AnimationVector>

/**
 * R8's static x1.c_2.c = Animatable.animateTo$default(animatable, targetValue, animationSpec, initialVelocity, block,
 * continuation, mask), called with an explicit continuation (app.coroutines.SuspendTask kind 1, mask 12: the initial
 * velocity and the end block keep their defaults). Kotlin cannot call a static through a typealias, so the caller names
 * this function. Returns COROUTINE_SUSPENDED or the result.
 */
@Suppress("UNCHECKED_CAST")
fun animateToDefault(animatable: Animatable<Any?, AnimationVector>, targetValue: Any?, animationSpec: AnimationSpec<*>, continuation: Continuation<*>, mask: Int): Any? {
    val spec = animationSpec as AnimationSpec<Any?>
    val call: suspend () -> Any? = { animatable.animateTo(targetValue, spec) }
    return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
