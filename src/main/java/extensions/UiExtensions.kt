package extensions

import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.ui.util.formatLocalDate
import app.ui.util.formatLocalizedDate
import app.ui.util.navigateSafe
import app.ui.util.setHtmlText
import app.ui.util.showIfFeaturesEnabled
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.FormatStyle
import nu.veldezo.event_core.global.Feature

/**
 * Declared nowhere in the sources (the facade name FragmentObserver calls the view helpers of
 * app.ui.util by); written from its calls, each forwarding to the helper of that name.
 */
object UiExtensions {
    @JvmStatic
    fun setFormattedText(view: TextView, html: String) = view.setHtmlText(html)

    @JvmStatic
    fun navigateSafe(navController: NavController, directions: NavDirections) = navController.navigateSafe(directions)

    @JvmStatic
    fun bindFeatures(view: View, features: Array<Feature>, showIfDisabled: Boolean, showWhenSet: View.() -> Unit) =
        view.showIfFeaturesEnabled(*features, showIfDisabled = showIfDisabled, showWhenSet = showWhenSet)

    @JvmStatic
    fun formatDate(date: LocalDate, style: FormatStyle): String = date.formatLocalDate(style)

    @JvmStatic
    fun formatDateTime(date: ZonedDateTime, style: FormatStyle): String = date.formatLocalizedDate(style)
}
