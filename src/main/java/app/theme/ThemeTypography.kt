package app.theme

import androidx.compose.ui.text.TextStyle

/**
 * The ten text styles of AppTypography2, largest first: h2 to h6, the large, regular, small and
 * smaller body styles, and the smallest caption.
 */
class ThemeTypography(
    val h2: TextStyle,
    val h3: TextStyle,
    val h4: TextStyle,
    val h5: TextStyle,
    val h6: TextStyle,
    val bodyLarge: TextStyle,
    val body1: TextStyle,
    val body2: TextStyle,
    val body3: TextStyle,
    val smallest: TextStyle,
) {
    /** The third style (h4) under its R8 name, as compiled code reads it (app.theme.ThemeTypography.c). */
    val c: TextStyle get() = h4
}
