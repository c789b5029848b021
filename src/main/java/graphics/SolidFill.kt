@file:JvmName("SolidFillKt")

package graphics

import androidx.compose.ui.graphics.SolidColor

/** SolidColor of the packed colour (see SolidBrush), under the name the back-arrow icon builder uses. */
fun SolidFill(color: Long): SolidColor = SolidBrush(color)
