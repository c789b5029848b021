package app.ui.util

import java.util.Locale

/**
 * Written new: the clock-text formatter that formatDurationText builds (`TimedDuration(unit, showHours,
 * showZero, showMs)`) and calls with the components of Duration.formatDuration. It is a factory
 * function so that the TimedDuration class (the rounding wrapper) keeps its own constructor.
 *
 * - unit given: a format string whose %s places take days, hours, minutes and seconds in that order,
 *   e.g. "%sd %sh %sm %ss" gives "0d 0h 1m 30s" for 90 seconds.
 * - otherwise "H:MM:SS"; whole days are counted into the hours. Without showHours the hour field is
 *   left out while it is zero ("1:30" instead of "0:01:30"). showZero pads the first field to two
 *   digits ("00:01:30"). showMs adds the tenths of a second while there are any ("1:30.5").
 */
fun TimedDuration(
    unit: String?,
    showHours: Boolean,
    showZero: Boolean,
    showMs: Boolean,
): (Long, Int, Int, Int, Int) -> String = { days, hours, minutes, seconds, millis ->
    if (unit != null) {
        String.format(Locale.ROOT, unit, days, hours, minutes, seconds)
    } else {
        val totalHours = days * 24 + hours
        val first = if (showZero) "%02d" else "%d"
        val clock = if (showHours || totalHours != 0L) {
            String.format(Locale.ROOT, "$first:%02d:%02d", totalHours, minutes, seconds)
        } else {
            String.format(Locale.ROOT, "$first:%02d", minutes, seconds)
        }
        if (showMs && millis / 100 > 0) "$clock.${millis / 100}" else clock
    }
}

/**
 * Written new: the call form `formatDurationText(duration, showHours, showZero, unit)` that several
 * callers use (the receiver passed first, as a static call of the extension reads from Java), with the
 * arguments in the extension's order.
 */
fun formatDurationText(
    duration: java.time.Duration,
    showHours: Boolean = true,
    showZero: Boolean = true,
    unit: String? = null,
): String = duration.formatDurationText(showHours, showZero, unit = unit)
