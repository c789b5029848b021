package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import app.ui.util.formatDurationText
import com.squareup.moshi.JsonClass
import prefs.RankingPrefs
import java.time.Duration

@JsonClass(generateAdapter = true)
data class Split(
    @Json(name = "split_name") val splitName: String,
    val pace: Long,
    val speed: Double = 0.0,
    val percentage: Double,
    val passing: Duration
) {
    /**
     * Format the pace of a split scaled by the pace factor of the given distance unit
     */
    fun formatPaceIn(unit: UnitDistance): String {
        // A zero or negative pace is shown as "-" instead of a duration.
        return if (pace > 0) {
            Duration.ofMillis((unit.paceFactor * pace).toLong()).formatDurationText(false, true)
        } else {
            "-"
        }
    }

    companion object {
        /**
         * Format the pace of a split in the preferred distance measurement
         */
        fun formatPace(split: Split): String {
            return formatPace(split, RankingPrefs.distanceUnit())
        }

        /**
         * Format the pace of a split in the specified distance measurement
         */
        private fun formatPace(split: Split, toUnit: UnitDistance): String {
            val pace = split.pace
            return if (pace > 0) {
                val convertedPace = pace * toUnit.paceFactor
                Duration.ofMillis(
                    when (toUnit) {
                        // Long division truncates: a convertedPace of 3000 gives 300 ms.
                        UnitDistance.KILOMETERS -> convertedPace.toLong() / 10
                        // This is a Double division truncated by toLong, so 3000 gives 274 ms.
                        UnitDistance.MILES -> convertedPace.toLong() / 10.936
                    }.toLong()
                ).formatDurationText(false, true)
            } else {
                "-"
            }
        }

        /**
         * Formats the speed to km/h or mi/h
         */
        fun formatSpeed(split: Split): String {
            // The unit preference is read on every call, so a change shows on the next format.
            val unit = RankingPrefs.distanceUnit()
            val speed = split.speed
            return if (speed > 0.0) {
                // Multiplying by 3.6 turns m/s into km/h, and 0.621371 turns km into miles. For
                // example, 5.0 gives "18.00", or "11.18" in miles.
                val convertedSpeed = speed * 3.6 * when (unit) {
                    UnitDistance.KILOMETERS -> 1.0
                    UnitDistance.MILES -> 0.621371
                }
                // String.format uses the default locale, so the decimal separator may be a comma.
                String.format("%.2f", convertedSpeed)
            } else {
                "-"
            }
        }

        /**
         * Formats the pace multiplied by 500 as a duration in milliseconds
         */
        fun formatSplitTime(split: Split): String {
            // For example, a pace of 240 gives 120000 ms, which is two minutes.
            return Duration.ofMillis(split.pace * 500).formatDurationText(false, true)
        }
    }
}
