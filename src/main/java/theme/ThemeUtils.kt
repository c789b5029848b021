package theme

import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * Theme attribute lookups as the event filter and route map call them (declared nowhere in the
 * sources; written from EventFilterAdapter and RouteMapStateObserver): the colour the theme of the
 * view's context gives an attribute.
 */
object ThemeUtils {
    @JvmStatic
    @ColorInt
    fun resolveColor(@AttrRes attr: Int, view: View): Int = resolveThemeColor(attr, view)

    @JvmStatic
    @ColorInt
    fun resolveThemeColor(@AttrRes attr: Int, view: View): Int = theme.resolveThemeColor(attr, view)
}
