package app.ui.util

import androidx.compose.ui.graphics.Color

/** Colour helpers of the text paint (app.ui.compose3.StyledTextPaint). */
object AlphaColors {
    /**
     * The packed [color] with its alpha multiplied by [alpha] (compose's Color.modulate): unchanged when alpha is
     * NaN or 1 and above.
     */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long {
        if (alpha.isNaN() || alpha >= 1f) return color
        val c = Color(color.toULong())
        return c.copy(alpha = c.alpha * alpha).value.toLong()
    }
}
