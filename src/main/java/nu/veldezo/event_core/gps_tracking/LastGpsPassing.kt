/*
 * Records the last timing loop a participant passed, when, and the speed used then, and judges a
 * new passing by the speed it implies. calculateSpeed divides the change in distanceFromStart by
 * the seconds since this passing, and isSpeedValid compares that result with the stored speed.
 */
package nu.veldezo.event_core.gps_tracking

import com.squareup.moshi.JsonClass
import app.ui.util.nowUtc
import java.time.ZonedDateTime
import kotlin.time.toKotlinDuration
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.TimingLoop
import timber.log.Timber

/**
 * Keeps track of the [timeline] location, when it was [time], and the calculated [speed] that has been used.
 */
@JsonClass(generateAdapter = true)
data class LastGpsPassing(
    val timeline: TimingLoop,
    val time: ZonedDateTime = nowUtc(),
    val speed: Double = 0.0,
) {
    /** The passed loop, under the name the GPS passing checker (MultiRoleHolder kind 20) reads. */
    val timingLoop: TimingLoop get() = timeline

    /**
     * Only a rise above the stored speed that is larger than the sport's threshold fails. A slower
     * new speed gives a negative difference.
     */
    internal fun isSpeedValid(timeline: TimingLoop, time: ZonedDateTime, sport: Sport): Boolean {
        val difference = calculateSpeed(timeline, time) - this.speed
        Timber.d("Speed difference is $difference. Threshold is ${sport.speedDifferenceThreshold}")
        val isValid = difference <= sport.speedDifferenceThreshold

        if (isValid) {
            Timber.d("Speed is valid.")
        } else {
            Timber.d("Speed is invalid.")
        }

        return isValid
    }

    internal fun calculateSpeed(timeline: TimingLoop, time: ZonedDateTime): Double {
        val distanceSinceLastPointInKm =
            timeline.distanceFromStart - this.timeline.distanceFromStart
        val secondsPassedSinceLastPoint =
            java.time.Duration.between(this.time, time)
                .let { duration -> 1L.coerceAtLeast(duration.toKotlinDuration().inWholeMilliseconds) / 1000.0 }
        val speed = distanceSinceLastPointInKm / secondsPassedSinceLastPoint
        Timber.d("LastPassingInfo || Speed since last passing: $speed")
        return speed
    }
}
