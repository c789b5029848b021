// R8 name l5.f_2: the library's Dp (androidx.compose.ui.unit): built with l5.f_2(value), unboxed with .a, compared
// with the static l5.f_2.a(x, y) (Dp.compareTo on two unboxed values). Callers import l5.a.
package l5

import androidx.compose.ui.unit.Dp

typealias f_2 = Dp

/** the unboxed value */
val Dp.a: Float get() = value

/** Dp(x).compareTo(Dp(y)) */
fun Dp.Companion.a(x: Float, y: Float): Int = Dp(x).compareTo(Dp(y))
