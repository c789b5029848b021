// Written from its callers (AnimateContinuation, DecayContinuation, SpringContinuation, the continuations of its three
// suspend members); no library class was found for it. Another class than app.sort's SplitListItem.
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.spring as springSpec

/**
 * An animated float owner: animate runs to a target from a start velocity, decay slows a fling down, spring runs
 * to a target on a spring; each may report every frame to its block.
 */
class SplitListItem(val animatable: Animatable<Float, AnimationVector1D> = Animatable(0f)) {
    suspend fun animate(
        targetValue: Any?,
        initialVelocity: Float,
        block: (Animatable<Float, AnimationVector1D>.() -> Unit)?,
    ): Any? = animatable.animateTo(targetValue as Float, initialVelocity = initialVelocity, block = block)

    suspend fun decay(
        animationSpec: DecayAnimationSpec<Float>?,
        initialVelocity: Float,
        block: (Animatable<Float, AnimationVector1D>.() -> Unit)?,
    ): Any? = animatable.animateDecay(initialVelocity, animationSpec ?: exponentialDecay(), block)

    companion object {
        @JvmStatic
        suspend fun spring(
            owner: SplitListItem,
            targetValue: Any?,
            dampingRatio: Float,
            stiffness: Float,
            block: (Animatable<Float, AnimationVector1D>.() -> Unit)?,
        ): Any? = owner.animatable.animateTo(targetValue as Float, springSpec(dampingRatio, stiffness), block = block)
    }
}
