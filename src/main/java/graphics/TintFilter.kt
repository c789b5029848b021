@file:JvmName("TintFilterKt")

package graphics

import androidx.compose.ui.graphics.ColorFilter

/** ColorFilter.tint(color, blendMode) under the invented name the decompiled composables use (the R8 name b4.o_2). */
fun TintFilter(color: Long, blendMode: Int): ColorFilter = b4.o_2(color, blendMode)
