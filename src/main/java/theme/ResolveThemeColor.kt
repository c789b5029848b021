package theme

import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import app.util9.ThemeHelper

/** The colour that the theme of [view]'s context gives the attribute [attr]. */
@ColorInt
fun resolveThemeColor(@AttrRes attr: Int, view: View): Int = ThemeHelper.resolveAttribute(attr, view)
