package app.graphics

import androidx.compose.ui.graphics.Color

/** Compose ui-graphics' Color.copy(alpha) for Java callers (an invented name), on packed colours. */
object ColorUtils {
    /** Color.copy(alpha = alpha) with the library's defaults mask (bit 0 set = alpha kept; bits 1-3 = red, green, blue). */
    @JvmStatic fun copyWithAlpha(color: Long, alpha: Float, defaults: Int): Long {
        val c = Color(color.toULong())
        return (if (defaults and 1 != 0) c else c.copy(alpha = alpha)).value.toLong()
    }
}
