// Written from its caller (animation.AnimateToValueCoroutine, a copy of Animatable.runAnimation): the frame block of
// that copy; no library class was found for it. Only kind 3 is constructed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package frames

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.updateState
import animation.AnimatableValue
import animation.AnimationRunState
import animation.clampToBounds
import kotlin.jvm.internal.Ref

/**
 * Each frame: the animatable takes the frame's state; a value outside the animatable's bounds is clamped in both
 * states, the animation is cancelled and [boundReached] is set (the caller then ends with BoundReached).
 */
class FrameUpdateBlock(
    val animatable: AnimatableValue,
    val endState: AnimationRunState,
    val boundReached: Ref.BooleanRef,
    val kind: Int,
) : (AnimationScope<Any?, AnimationVector>) -> Unit {
    override fun invoke(scope: AnimationScope<Any?, AnimationVector>) {
        scope.updateState(animatable.internalState)
        val clamped = animatable.clampToBounds(scope.value)
        if (clamped != scope.value) {
            animatable.internalState.value = clamped
            endState.value = clamped
            scope.cancelAnimation()
            boundReached.element = true
        }
    }
}
