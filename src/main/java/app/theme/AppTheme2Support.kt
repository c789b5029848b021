@file:JvmName("AppTheme2Support")

package app.theme

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Written new: the material theme values AppTheme2 builds (Java cannot reach the library's defaulted
 * constructors/copy): R8 passed only the slots it set, plus a mask whose bits mark the slots left at default.
 */

/** colors.copy(primary, primaryVariant, secondary, background, surface, onBackground); R8's mask 7624. */
fun copyColors(colors: Colors, primary: Long, primaryVariant: Long, secondary: Long, background: Long,
               surface: Long, onBackground: Long, mask: Int): Colors =
    colors.copy(
        primary = Color(primary.toULong()), primaryVariant = Color(primaryVariant.toULong()),
        secondary = Color(secondary.toULong()), background = Color(background.toULong()),
        surface = Color(surface.toULong()), onBackground = Color(onBackground.toULong()),
    )

/**
 * Typography(h1..h5, subtitle1, subtitle2, body1, body2, button, caption); h6 and overline (and a null
 * slot) stay the library's (R8's mask 10305).
 */
fun materialTypography(h1: TextStyle, h2: TextStyle, h3: TextStyle, h4: TextStyle, h5: TextStyle,
                       subtitle1: TextStyle, subtitle2: TextStyle, body1: TextStyle, body2: TextStyle,
                       button: TextStyle?, caption: TextStyle?, mask: Int): Typography {
    val d = Typography()
    return Typography(
        h1 = h1, h2 = h2, h3 = h3, h4 = h4, h5 = h5, h6 = d.h6, subtitle1 = subtitle1, subtitle2 = subtitle2,
        body1 = body1, body2 = body2, button = button ?: d.button, caption = caption ?: d.caption,
        overline = d.overline,
    )
}

/** Shapes(medium = medium); small and large stay the library's (R8's mask 5). */
fun materialShapes(medium: CornerBasedShape, mask: Int): Shapes = Shapes(medium = medium)
