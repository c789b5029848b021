package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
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
}
