// R8 names of foundation-layout's padding values, under the package MibenixScreenContent2 imports them from:
// ui.modifiers.t1_2 = PaddingValues (a Scaffold's inner padding), ui.modifiers.v1_2(start, top, end, bottom) =
// PaddingValues in dp (as f2.v1_2), and PaddingValues' renamed d() = its top padding in dp.
package ui.modifiers

import androidx.compose.foundation.layout.PaddingValues

typealias t1_2 = PaddingValues

fun v1_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = f2.v1_2(start, top, end, bottom)

/** The top padding, in dp (the value a padding modifier's top argument takes). */
fun PaddingValues.d(): Float = calculateTopPadding().value
