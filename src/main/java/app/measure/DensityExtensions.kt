package app.measure

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Dp to pixels on this density, called as density.toPx(dp) (the library's member extension Dp.toPx()). */
fun Density.toPx(dp: Dp): Float = with(this) { dp.toPx() }
