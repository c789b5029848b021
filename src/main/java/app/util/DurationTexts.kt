package app.util

import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Written new from its callers (the participant screens): a duration as clock text. With [alwaysShowHours]
 * false, durations under an hour read "m:ss" (a pace of five minutes reads "5:00"); otherwise "h:mm:ss".
 */
fun Duration.toDurationText(alwaysShowHours: Boolean): String {
    val totalSeconds = seconds
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val secs = totalSeconds % 60
    return if (alwaysShowHours || hours > 0) "%d:%02d:%02d".format(hours, minutes, secs) else "%d:%02d".format(minutes, secs)
}

/** Written new: a date and time as the participant screens show it (localized medium date, short time). */
fun ZonedDateTime.toDateTimeText(): String =
    format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT))
