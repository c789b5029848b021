package dates

import app.ui.util.formatShortTime
import java.time.ZonedDateTime

/**
 * Declared nowhere in the sources; written from its caller (app.ui.compose.ScreenContent, the participant status
 * row): the time a paused participant stopped, in the short localized time format the status rows use.
 */
object DateFormats {
    @JvmStatic
    fun formatTime(time: ZonedDateTime): String = formatShortTime(time)
}
