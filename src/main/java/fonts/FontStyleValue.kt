@file:JvmName("FontStyleValueKt")

package fonts

import androidx.compose.ui.text.font.FontStyle

/** FontStyle(value) (0 = Normal, 1 = Italic) under the invented name the decompiled composables use. */
fun FontStyleValue(value: Int): FontStyle = FontStyle(value)
