package app.util9

import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/** Theme look-ups for views. */
object ThemeHelper {

    /** The colour that the theme of [view]'s context gives the attribute [attr]. */
    @ColorInt
    fun resolveAttribute(@AttrRes attr: Int, view: View): Int {
        val value = TypedValue()
        view.context.theme.resolveAttribute(attr, value, true)
        return if (value.resourceId != 0) view.context.getColor(value.resourceId) else value.data
    }
}
