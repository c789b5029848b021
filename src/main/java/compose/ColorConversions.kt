package compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Conversions of Compose colours kept as packed values (the Long form of Color.value). */
object ColorConversions {
    /** The ARGB int of the packed colour [color]. */
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
