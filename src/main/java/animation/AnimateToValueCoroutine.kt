/*
 * Runs one animation of an animatable value toward a target and reports how it ended. invoke
 * converts the initial velocity into the animatable's velocity vector and publishes the target and
 * running flag. It then drives a copy of the internal state through runAnimation, with a frame
 * block that gets the animatable, the copy and a shared flag. A set flag yields BoundReached,
 * otherwise Finished, and endAnimation runs on both completion and cancellation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")
package animation

import androidx.compose.animation.core.AnimationEndReason
import frames.FrameUpdateBlock
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class AnimateToValueCoroutine(
    private val animatable: AnimatableValue,
    private val initialVelocity: Any?,
    private val animationSpec: TargetAnimation,
    private val startTime: Long
) {

    suspend fun invoke(): AnimationResult {
        try {
            animatable.internalState.velocityVector =
                animatable.typeConverter.convertToVector.invoke(initialVelocity)
            animatable.targetValueState.value = animationSpec.targetValue
            animatable.isRunningState.value = true
            val internalState = animatable.internalState
            // Copy of the internal state with an unset finish time.
            val animationState = AnimationRunState(
                internalState.typeConverter,
                internalState.valueState.value,
                copyVector(internalState.velocityVector),
                internalState.lastFrameTimeNanos,
                Long.MIN_VALUE,
                internalState.isRunning
            )
            // Handed only to the frame block, so a true value after runAnimation can only come
            // from there.
            val boolRef = Ref.BooleanRef()
            runAnimation(
                animationState,
                animationSpec,
                startTime,
                FrameUpdateBlock(animatable, animationState, boolRef, 3)
            )
            val endReason = if (boolRef.element) {
                AnimationEndReason.BoundReached
            } else AnimationEndReason.Finished
            animatable.endAnimation()
            return AnimationResult(animationState, endReason)
        } catch (e: CancellationException) {
            animatable.endAnimation()
            throw e
        }
    }
}
