// R8 name l5.c_2: the library's Density (androidx.compose.ui.unit), read from LocalDensity and cast to it.
// Its R8-named member is the extension below (callers import l5.R).
package l5

import androidx.compose.ui.unit.Density

typealias c_2 = Density

/** toDp(px), as the unboxed Dp value */
fun Density.R(px: Int): Float = px.toDp().value
