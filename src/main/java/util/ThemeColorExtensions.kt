package util

import androidx.annotation.ColorInt

/**
 * Written new (declared nowhere in the sources): the colour to draw for a theme colour, as AnonymousProfileFragment
 * asks for the event's primary colour (`EventTheme.getPrimaryColor().resolveThemeColor()`). The event theme has
 * already picked the light or dark variant, so the colour is drawn as it is.
 */
@ColorInt
fun @receiver:ColorInt Int.resolveThemeColor(): Int = this
