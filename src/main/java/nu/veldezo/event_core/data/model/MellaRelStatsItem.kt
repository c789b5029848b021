/*
 * Holds one sport segment with its distance and optional start and end times, and formats how long
 * that segment has lasted.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass
import app.ui.util.formatDurationText
import app.ui.util.nowUtc
import java.time.Duration
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class MellaRelStatsItem(
    val sport: Sport,
    val distance: Double,
    val start: ZonedDateTime? = null,
    val end: ZonedDateTime? = null,
) {
    val formattedDuration: String
        get() {
            if (start == null)
                return "-"
            // A segment with no end is measured up to the current time, so the text grows each
            // time it is read.
            val endTime = end ?: nowUtc()
            val duration = java.time.Duration.between(start, endTime)
            return duration.formatDurationText(false)
        }
}
