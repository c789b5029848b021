package colors

import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import app.util9.ThemeHelper

/** Theme colours of views, under the name the global profile screen imports. */
object ColorResolver {

    /** The colour that the theme of [view]'s context gives the attribute [attr]. */
    @ColorInt
    fun resolveColor(@AttrRes attr: Int, view: View): Int = ThemeHelper.resolveAttribute(attr, view)
}

/** The colour that the theme of [view]'s context gives the attribute [attr] (the notification setup step's name). */
@ColorInt
fun getColorFromAttr(@AttrRes attr: Int, view: View): Int = ThemeHelper.resolveAttribute(attr, view)
