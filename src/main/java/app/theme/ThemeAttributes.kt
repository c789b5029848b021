package app.theme

import android.util.TypedValue
import android.view.View

/** Written new: theme attributes as the race selector reads them. */
object ThemeAttributes {
    /** The colour the view's theme gives [attr] (0 when the theme does not define it). */
    fun resolveColor(attr: Int, view: View): Int {
        val typedValue = TypedValue()
        if (!view.context.theme.resolveAttribute(attr, typedValue, true)) return 0
        return if (typedValue.resourceId != 0) view.context.getColor(typedValue.resourceId) else typedValue.data
    }
}
