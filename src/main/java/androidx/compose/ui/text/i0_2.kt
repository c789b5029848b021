package androidx.compose.ui.text

import androidx.compose.ui.unit.LayoutDirection

/** R8 name androidx.compose.ui.text.i0_2: compose-ui-text statics (TextRangeKt, TextStyleKt) the callers use. */
object i0_2 {
    /** TextRange(start, end), packed */
    @JvmStatic
    fun b(start: Int, end: Int): Long {
        val range = TextRange(start, end)
        return (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)
    }

    /** resolveDefaults(style, direction) */
    @JvmStatic
    fun h(style: TextStyle, direction: LayoutDirection): TextStyle = resolveDefaults(style, direction)
}
