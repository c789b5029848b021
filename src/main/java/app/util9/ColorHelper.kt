package app.util9

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/** Colour arithmetic for the settings rows. */
object ColorHelper {

    /** The colour with its alpha set to [alpha] (0..255). */
    @ColorInt
    fun withAlpha(@ColorInt color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}
