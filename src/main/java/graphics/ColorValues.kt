package graphics

import androidx.compose.ui.graphics.Color

/** Compose colours as the packed Long values the R8-named composables take. */
object ColorValues {
    val white: Long = Color.White.value.toLong()
    val black: Long = Color.Black.value.toLong()

    /** The colour with its alpha replaced (Color.copy(alpha = ...)); mask is the copy's default mask. */
    fun withAlpha(color: Long, alpha: Float, mask: Int): Long =
        Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
