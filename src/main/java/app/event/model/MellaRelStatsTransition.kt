/*
 * Time span between two optional instants, formatted as duration text for display.
 */
package app.event.model

import app.ui.util.formatDurationText
import app.ui.util.nowUtc
import java.time.Duration
import java.time.ZonedDateTime

data class MellaRelStatsTransition(
    val start: ZonedDateTime?,
    val end: ZonedDateTime?,
) {
    /**
     * Shows "-" when there is no start or the span is exactly zero. With no end, the span runs up
     * to the current UTC time.
     */
    fun formatDuration(): String =
        if (start == null) "-" else {
            val duration = Duration.between(start, end ?: nowUtc())

            if (duration == Duration.ZERO) "-" else duration.formatDurationText(showZero = false)
        }
}
