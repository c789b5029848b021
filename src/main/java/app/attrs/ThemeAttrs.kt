package app.attrs

import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import app.util9.ThemeHelper

/** Theme attribute look-ups for list rows (the filter preset chips read their label colours here). */
object ThemeAttrs {
    /** The colour that the theme of [view]'s context gives the attribute [attr]. */
    @ColorInt
    @JvmStatic
    fun resolveThemeColor(@AttrRes attr: Int, view: View): Int = ThemeHelper.resolveAttribute(attr, view)
}
