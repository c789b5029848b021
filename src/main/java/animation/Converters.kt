package animation

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter

/** Invented name of the decompiled sources for compose animation's vector converters. */
object Converters {
    /** Float.VectorConverter (its vectors are AnimationVector1D; typed by their base, as the callers hold them). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val FloatConverter: TwoWayConverter<Float, AnimationVector> =
        Float.VectorConverter as TwoWayConverter<Float, AnimationVector>
}
