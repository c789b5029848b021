package themes

import android.view.View
import androidx.annotation.AttrRes

/** The colour a theme attribute resolves to in the view's context (theme.resolveThemeColor). */
fun resolveAttrColor(@AttrRes attr: Int, view: View): Int = theme.resolveThemeColor(attr, view)
