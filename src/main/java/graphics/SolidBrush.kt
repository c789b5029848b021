@file:JvmName("SolidBrushKt")

package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor(color) under the invented name the decompiled vector builders use, with the packed colour. */
fun SolidBrush(color: Long): SolidColor = SolidColor(Color(color.toULong()))
