package themeutil

import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import app.util9.ThemeHelper

/** Theme colours as the followers screen reads them (its pull-to-refresh tint outside an event). */
object ThemeColors {
    /** The colour that the theme of [view]'s context gives the attribute [attr]. */
    @ColorInt
    fun getColor(@AttrRes attr: Int, view: View): Int = ThemeHelper.resolveAttribute(attr, view)
}
