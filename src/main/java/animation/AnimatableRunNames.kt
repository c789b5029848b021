// animation-core's Animatable.runAnimation pieces under the names AnimateToValueCoroutine (a copy of that block) uses.
// Internal members are reached through the file-level suppression; Animatable's private targetValue/isRunning states
// and its private endAnimation/clampToBounds are reached by reflection (no public API sets them).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("AnimatableRunNames")

package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.copy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

typealias AnimatableValue = Animatable<Any?, AnimationVector>

typealias TargetAnimation = Animation<Any?, AnimationVector>

typealias AnimationResult = androidx.compose.animation.core.AnimationResult<Any?, AnimationVector>

typealias ValueVector = AnimationVector

typealias AnimationRunState = AnimationState<Any?, AnimationVector>

/** A copy of the vector (animation-core's internal AnimationVector.copy). */
fun copyVector(vector: AnimationVector): AnimationVector = vector.copy()

/** The animation state as the State that holds its value (an AnimationState is that State). */
val <T, V : AnimationVector> AnimationState<T, V>.valueState: State<T>
    get() = this

private fun Animatable<*, *>.delegateState(name: String): MutableState<Any?> {
    val field = Animatable::class.java.getDeclaredField(name)
    field.isAccessible = true
    @Suppress("UNCHECKED_CAST")
    return field.get(this) as MutableState<Any?>
}

/** The state behind Animatable.targetValue (private: by reflection). */
val Animatable<*, *>.targetValueState: MutableState<Any?>
    get() = delegateState("targetValue\$delegate")

/** The state behind Animatable.isRunning (private: by reflection). */
val Animatable<*, *>.isRunningState: MutableState<Any?>
    get() = delegateState("isRunning\$delegate")

/** Animatable's private endAnimation (clears the velocity, stops running), by reflection. */
fun Animatable<*, *>.endAnimation() {
    Animatable::class.java.getDeclaredMethod("endAnimation").apply { isAccessible = true }.invoke(this)
}

/** Animatable's private clampToBounds (the value held within lowerBound/upperBound), by reflection. */
fun Animatable<*, *>.clampToBounds(value: Any?): Any? =
    Animatable::class.java.getDeclaredMethod("clampToBounds", Any::class.java).apply { isAccessible = true }.invoke(this, value)

/** animation-core's internal AnimationState.animate: runs the animation frame by frame from startTime. */
suspend fun runAnimation(
    state: AnimationRunState,
    animation: TargetAnimation,
    startTime: Long,
    block: AnimationScope<Any?, AnimationVector>.() -> Unit,
) = state.animate(animation, startTime, block)
