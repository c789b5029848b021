package theme

import androidx.compose.ui.graphics.Color

/**
 * Written new: fixed theme colours read outside the theme's locals, as packed Color values: [placeholder] is
 * the loading-placeholder (shimmer) colour, the same light grey the app colours give their placeholder.
 */
object ThemePalette {
    @JvmField
    val placeholder: Long = Color.LightGray.value.toLong()
}
