package ui.fonts

import androidx.compose.ui.text.font.FontStyle

/**
 * Written new: Compose's FontStyle (an inline Int: 0 Normal, 1 Italic) under the invented name the decompiled
 * Java code builds it by; [of] gives the boxed library value a TextStyle copy takes from Java.
 */
object FontStyleValue {
    @JvmStatic
    @JvmName("of")
    fun of(value: Int): FontStyle? = FontStyle(value)
}
