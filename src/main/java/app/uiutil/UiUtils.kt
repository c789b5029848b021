package app.uiutil

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Screen helpers under the name ActionDispatcher calls them by, declared nowhere in the sources; written
 * from those callers: the weather sheet formats an alert's date for the detail screen's argument (kind 4),
 * and the weather alert sheet opens a link (kind 10).
 */
object UiUtils {
    /** [date] written with [pattern] (quoted letters such as 'T' and 'Z' are literal). */
    @JvmStatic
    fun formatDate(pattern: String, date: ZonedDateTime): String =
        DateTimeFormatter.ofPattern(pattern, Locale.US).format(date)

    /** Opens [url] in the app that handles it (the browser for web links). */
    @JvmStatic
    fun openLink(fragment: Fragment, url: String) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
