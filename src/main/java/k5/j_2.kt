package k5

import androidx.compose.ui.text.style.TextAlign

/**
 * R8 name of TextAlign's constructor as the decompiled text calls build it from its Int value: 1 Left, 2 Right,
 * 3 Center, 4 Justify, 5 Start, 6 End (TextAlign.values() in that order); any other value is Unspecified.
 */
fun j_2(value: Int): TextAlign = TextAlign.values().getOrElse(value - 1) { TextAlign.Unspecified }
