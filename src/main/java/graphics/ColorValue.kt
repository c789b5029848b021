package graphics

import androidx.compose.ui.graphics.Color

/**
 * Compose's Color as the decompiled text-selection drawing (androidx.compose.foundation.text.selection.d0_2) uses
 * it: a box around the packed value, with the Companion's statics under the decompiler's names.
 */
class ColorValue(val value: Long) {
    companion object {
        /** Color.Unspecified, packed (16L): what an unspecified foreground draws with (guess: shared constant). */
        @JvmField
        val DEFAULT_COLOR: Long = Color.Unspecified.value.toLong()

        /** The packed colour with its alpha replaced (Color.copy(alpha = ...)); mask is the copy's default mask. */
        @Suppress("UNUSED_PARAMETER")
        fun copyWithAlpha(color: Long, alpha: Float, mask: Int): Long =
            Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** The alpha of a packed colour (Color.alpha). */
        fun alpha(color: Long): Float = Color(color.toULong()).alpha
    }
}
