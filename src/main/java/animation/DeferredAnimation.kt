package animation

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * Written new: one animation of the app's Transition (as compose's Transition.TransitionAnimationState), written from
 * Transition's use: [valueState] holds the current value, [animation] runs from the value to [targetValue] under
 * [animationSpec], [durationNanos] and [isFinished] follow it, [fractionState] is the seek fraction (-2 = to reset).
 */
class DeferredAnimation(
    initialValue: Any?,
    @JvmField var velocityVector: AnimationVector,
    @JvmField val typeConverter: TwoWayConverter<Any?, AnimationVector>,
    @JvmField var animationSpec: FiniteAnimationSpec<Any?>,
) {
    @JvmField
    val valueState: MutableState<Any?> = mutableStateOf(initialValue)

    @JvmField
    var targetValue: Any? = initialValue

    @JvmField
    val isFinished: MutableState<Boolean> = mutableStateOf(true)

    @JvmField
    val fractionState: MutableFloatState = mutableFloatStateOf(-1.0f)

    @JvmField
    var animation: TargetBasedAnimation<Any?, AnimationVector> =
        TargetBasedAnimation(animationSpec, typeConverter, initialValue, targetValue, initialVelocityVector = velocityVector)

    @JvmField
    val durationNanos: MutableLongState = mutableLongStateOf(animation.durationNanos)

    /** Restarts the animation from the current value (and velocity) to the target. */
    fun updateAnimation() {
        animation = TargetBasedAnimation(animationSpec, typeConverter, valueState.value, targetValue, initialVelocityVector = velocityVector)
        durationNanos.longValue = animation.durationNanos
        isFinished.value = false
    }

    override fun toString(): String = "current value: " + valueState.value + ", target: " + targetValue + ", spec: " + animationSpec
}
