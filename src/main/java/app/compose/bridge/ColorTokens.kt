package app.compose.bridge

import androidx.compose.ui.graphics.Color

/**
 * An invented helper bag of the decompiled sources for compose ui's Color: an instance boxes one packed
 * colour (`new ColorTokens(long)` where the code builds a list of colours), and the statics are Color's
 * copy (with the library's defaults mask: bit 0 set = alpha left as it is, bits 1-3 = red, green, blue)
 * and its named colours. Java callers get the packed long, Kotlin callers a Color.
 */
class ColorTokens(@JvmField val value: Long) {
    val color: Color get() = Color(value.toULong())

    override fun equals(other: Any?) = other is ColorTokens && other.value == value

    override fun hashCode() = value.hashCode()

    companion object {
        private fun copied(color: Color, alpha: Float, defaults: Int): Color =
            if (defaults and 1 != 0) color else color.copy(alpha = alpha)

        @JvmStatic fun withAlpha(color: Long, alpha: Float, defaults: Int): Long =
            copied(Color(color.toULong()), alpha, defaults).value.toLong()

        @JvmStatic fun withAlpha(color: Color, alpha: Float, defaults: Int): Color = copied(color, alpha, defaults)

        @JvmStatic fun copy(color: Long, alpha: Float, defaults: Int): Long = withAlpha(color, alpha, defaults)

        @JvmStatic fun copy(color: Color, alpha: Float, defaults: Int): Color = copied(color, alpha, defaults)

        @JvmStatic fun copyAlpha(color: Long, alpha: Float, defaults: Int): Long = withAlpha(color, alpha, defaults)

        /** Colour equality of two packed colours (Color.equals). */
        @JvmStatic fun isSame(a: Long, b: Long): Boolean = a == b

        @JvmField val white: Long = Color.White.value.toLong()

        @JvmField val BLACK: Long = Color.Black.value.toLong()

        /** The colour of list dividers (black; the rows draw it at 10% alpha: ListItemContent). */
        @JvmField val DefaultDivider: Long = Color.Black.value.toLong()

        /** The text colour of labels drawn over the app's dark surfaces (white), packed. */
        @JvmField val TEXT: Long = Color.White.value.toLong()
        /** The text and icon colour of a selected entry (the timeline statistics' selected flag). */
        @JvmField val Selected: Long = Color.Black.value.toLong()

        /** The text and icon colour of an unselected entry (timeline statistics, share-result header icon). */
        @JvmField val Unselected: Long = Color.Gray.value.toLong()

        /** The surface colour of the Mibenix screen's top bar and its background (white). */
        @JvmField val Surface: Long = Color.White.value.toLong()

        /**
         * The comparison table's text colour (app.compare.ComposeLambda): Color.Unspecified, so the text takes
         * LocalContentColor.
         */
        @JvmField val textColor: Long = Color.Unspecified.value.toLong()

        /** Dark grey (75% towards black) that stays dark in both themes: the article button's label. */
        val Grey75AlwaysDark: Color = Color(0xFF404040)

        /** Color.toString of a packed colour ("Color(r, g, b, a, space)"), as CommonHelpers.appendLongValue appends it. */
        @JvmStatic fun format(color: Long): String = Color(color.toULong()).toString()

        /** The round Tracx Plus button's colour over the plus section's dark background (white), packed. */
        @JvmField val BUTTON_COLOR: Long = Color.White.value.toLong()

        /** The current content colour: Color.Unspecified, so Text and the showcase border take LocalContentColor (DispatchLambda kinds 3/9). */
        @JvmField val contentColor: Long = Color.Unspecified.value.toLong()
    }
}
