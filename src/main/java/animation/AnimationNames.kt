package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorizedAnimationSpec

// Compose animation-core types under the names the app's copies of compose internals use.
typealias FloatVector = AnimationVector1D
typealias SpecFactory = AnimationSpec<Float>
typealias VectorizedSpec = VectorizedAnimationSpec<AnimationVector1D>
