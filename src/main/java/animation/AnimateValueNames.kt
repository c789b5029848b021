// animation-core types under the names SuspendTaskRunner's copy of animateValueAsState's animation block uses
// (task 25: animate the Animatable to a new target with the current spec, then tell the listener the value
// reached). AnimationDefaults is a static bucket: spring is animateAsState's default spring().
@file:JvmName("AnimateValueNames")

package animation

import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias AnimatedValue = Animatable<Any?, AnimationVector>

typealias Spec = AnimationSpec<Any?>

typealias SpringConfig = SpringSpec<Float>

object AnimationDefaults {
    /** animateAsState's default animation, spring() */
    @JvmField
    val spring: SpringSpec<Float> = spring()

    /** Float's vector converter (animate(initial, target) { value, velocity -> } maps the velocity back with it) */
    @JvmField
    val mapper: androidx.compose.animation.core.TwoWayConverter<Float, androidx.compose.animation.core.AnimationVector1D> =
        floatVectorConverter()
}

/** convertFromVector, as a function */
val <T, V : androidx.compose.animation.core.AnimationVector> androidx.compose.animation.core.TwoWayConverter<T, V>.reverse: (V) -> T
    get() = convertFromVector

/** the animation scope's velocity vector */
val <T, V : androidx.compose.animation.core.AnimationVector> androidx.compose.animation.core.AnimationScope<T, V>.vector: V
    get() = velocityVector

/** targetValue, as the state the Animatable keeps it in */
val Animatable<Any?, AnimationVector>.targetState: State<Any?>
    get() = object : State<Any?> {
        override val value: Any? get() = targetValue
    }

/** value */
fun Animatable<Any?, AnimationVector>.currentValue(): Any? = value

/**
 * animateTo(target, spec) with the initial velocity and the end block at their defaults (mask 12), called with the
 * caller's continuation; a null spec is the default spring of animateTo.
 */
fun Animatable<Any?, AnimationVector>.animateToDefault(target: Any?, spec: AnimationSpec<Any?>?, continuation: Continuation<Any?>, mask: Int): Any? =
    (suspend { if (spec != null) animateTo(target, spec) else animateTo(target) }).startCoroutineUninterceptedOrReturn(continuation)

private fun floatVectorConverter(): androidx.compose.animation.core.TwoWayConverter<Float, androidx.compose.animation.core.AnimationVector1D> =
    Float.VectorConverter
