// R8 name androidx.compose.material.r5_2: the library's TabPosition (material), the element of the tab positions a
// TabRow indicator reads (TabIndicatorDrawer, the tab indicator offset in text.selection.r1_2). Its R8-named
// getters: a left, b width (callers import androidx.compose.material.a / b).
package androidx.compose.material

import androidx.compose.ui.unit.Dp

typealias r5_2 = TabPosition

/** left */
val TabPosition.a: Dp get() = left

/** width */
val TabPosition.b: Dp get() = width
