package graphics

import androidx.compose.ui.graphics.Color

/**
 * Colours the decompiled composables name through an invented Palette, as packed colour values (what their Java
 * callees take): light for text and icons on the dark cards, dark for the outlined icons, muted for secondary text,
 * accent for highlighted links. Only the names stand in the sources; the values are the plain colours the names
 * give (white, black, grey).
 */
object Palette {
    @JvmField val light: Long = Color.White.value.toLong()
    @JvmField val dark: Long = Color.Black.value.toLong()
    @JvmField val muted: Long = Color.Gray.value.toLong()
    @JvmField val accent: Long = Color.White.value.toLong()

    /** Color.copy(alpha = alpha) with the callers' $default mask (red, green and blue keep the colour's own). */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float, @Suppress("UNUSED_PARAMETER") defaults: Int): Long =
        Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
