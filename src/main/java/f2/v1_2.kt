// R8 name f2.v1_2: foundation-layout's PaddingValuesImpl, built as PaddingValues(start, top, end, bottom) in dp.
package f2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

fun v1_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
