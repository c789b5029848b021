// R8 names of foundation-layout's row API under the package some decompiled files import them from: c2_2 is
// RowScope (the receiver of a Row's, a Button's or a menu item's content; a(modifier, weight) is
// modifier.weight(weight)), b2_2 the row's measure policy (RowMeasurePolicy, held as the MeasurePolicy that
// rowMeasurePolicy answers).
@file:JvmName("RowScope_c2_2")

package ui.modifiers

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

typealias c2_2 = RowScope

typealias b2_2 = MeasurePolicy

/** modifier.weight(weight) in this row */
fun RowScope.a(modifier: Modifier, weight: Float): Modifier = with(this) { modifier.weight(weight) }
