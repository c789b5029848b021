package theme

import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * Theme attribute lookups as the ranking adapters call them (declared nowhere in the sources; written
 * from HorizontalRankingAdapter and ParticipantRankingAdapter): the colour the theme of the view's
 * context gives an attribute.
 */
object ThemeAttrs {
    @ColorInt
    fun color(@AttrRes attr: Int, view: View): Int = resolveThemeColor(attr, view)
}
