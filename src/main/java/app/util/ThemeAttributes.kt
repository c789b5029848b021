package app.util

import android.content.Context
import android.util.TypedValue

/** Written new: reads a theme attribute of a context, as the full-screen replay tints its sheet button. */
object ThemeAttributes {
    /** The resolved value of attr in the context's theme, or null when the theme does not define it. */
    fun resolve(context: Context, attr: Int): TypedValue? {
        val typedValue = TypedValue()
        return if (context.theme.resolveAttribute(attr, typedValue, true)) typedValue else null
    }
}
