package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp

/**
 * Compose's Animatable as the decompiled callers hold it (values typed Any?: a Dp offset in the anchored sheet, a
 * Float scale in the pulse animation).
 */
typealias SliderState = Animatable<Any?, AnimationVector>

/** The converters and specs those animations are built with. */
object AnimationSpecs {
    /** Dp.VectorConverter, typed for SliderState (the anchored sheet animates a Dp offset). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val defaultSpec: TwoWayConverter<Any?, AnimationVector> = Dp.VectorConverter as TwoWayConverter<Any?, AnimationVector>

    /** tween(durationMillis) */
    @JvmStatic
    fun descriptor(durationMillis: Int): AnimationSpec<Any?> = tween(durationMillis)

    /** spring(dampingRatio, stiffness) */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float): AnimationSpec<Any?> =
        androidx.compose.animation.core.spring(dampingRatio, stiffness)

    /**
     * The compiled tween$default(durationMillis, defaults, easing): tween() with the library defaults for every bit
     * set in [defaults] (1 = 300 ms, 4 = FastOutSlowInEasing); app.timeline.TimelineComposeLambda kind 5 passes 7.
     */
    @JvmStatic
    fun defaultSpec(durationMillis: Int, defaults: Int, easing: Easing?): FiniteAnimationSpec<Float> =
        tween(
            if (defaults and 1 != 0) 300 else durationMillis,
            0,
            if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
        )
}
