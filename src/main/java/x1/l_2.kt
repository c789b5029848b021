// R8 name `x1.l_2`: Compose animation's AnimationVector2D (androidx.compose.animation.core): built with l_2(v1, v2),
// its v1/v2 read by R8's names `a`/`b`, the extensions here (callers import x1.a / x1.b).
package x1

import androidx.compose.animation.core.AnimationVector2D

typealias l_2 = AnimationVector2D

/** v1 */
val AnimationVector2D.a: Float get() = v1

/** v2 */
val AnimationVector2D.b: Float get() = v2
