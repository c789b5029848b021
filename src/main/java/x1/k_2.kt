// R8 name `x1.k_2`: Compose animation's AnimationVector1D (androidx.compose.animation.core): built with k_2(value),
// its value read by R8's name `a` (the Float/Int/Dp vector converters of SettingsDispatcher kinds 16-20).
package x1

import androidx.compose.animation.core.AnimationVector1D

typealias k_2 = AnimationVector1D

/** value */
val AnimationVector1D.a: Float get() = value
