package motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Declared nowhere in the sources; written from app.replay.CallbackDispatcher kind 27, which builds it around an
 * Animatable started at a float: the animated float, its current value read through [value].
 */
class AnimatedFloatState(val animatable: Animatable<Float, AnimationVector1D>) {
    val value: Float
        get() = animatable.value
}
