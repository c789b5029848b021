@file:JvmName("TextAlignmentKt")

package alignment

import androidx.compose.ui.text.style.TextAlign

/** TextAlign values in the order of their packed Int values (Left = 1 ... Unspecified = 0). */
private val textAligns = listOf(
    TextAlign.Unspecified, TextAlign.Left, TextAlign.Right, TextAlign.Center, TextAlign.Justify, TextAlign.Start,
    TextAlign.End,
)

/** TextAlign from its packed value (3 = Center) under the invented name the decompiled composables use. */
fun TextAlignment(value: Int): TextAlign = textAligns[value]
