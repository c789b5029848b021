// R8 name x1.w_2: compose animation's FiniteAnimationSpec (what a transitionSpec lambda returns).
package x1

import androidx.compose.animation.core.FiniteAnimationSpec

typealias w_2 = FiniteAnimationSpec<*>
