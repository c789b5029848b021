package theme

import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * Theme colour lookup as app.map.MarkerFactory calls it (declared nowhere in the sources): the colour
 * the theme of [view]'s context gives [attr].
 */
object ColorStatesList {
    @ColorInt
    fun resolveColor(@AttrRes attr: Int, view: View): Int = resolveThemeColor(attr, view)
}
