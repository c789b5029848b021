@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package textstyle

import androidx.compose.ui.text.style.TextAlign

/** TextAlign from its Int value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), as the decompiled code builds it. */
fun TextAlignment(value: Int): TextAlign = TextAlign(value)
