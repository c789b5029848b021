@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

/** foundation-layout's LayoutWeightElement (RowScope/ColumnScope Modifier.weight(weight, fill)) under the name DispatchLambda builds it by. */
fun WeightModifier(weight: Float, fill: Boolean): Modifier = LayoutWeightElement(weight, fill)
