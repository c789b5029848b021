@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package f2

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

/** R8 name f2.k1_2: foundation-layout's LayoutWeightElement (RowScope/ColumnScope Modifier.weight(weight, fill)). */
fun k1_2(weight: Float, fill: Boolean): Modifier = LayoutWeightElement(weight, fill)
