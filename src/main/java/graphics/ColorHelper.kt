package graphics

import androidx.core.graphics.ColorUtils

/**
 * Colour helpers of the input fields and markers.
 */
object ColorHelper {

    /** The color with its alpha replaced by alpha (0..255); for example 130 gives about 51% opacity. */
    fun withAlpha(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}
