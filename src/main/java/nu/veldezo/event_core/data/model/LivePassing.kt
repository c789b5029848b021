package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass
import java.time.Duration
import java.time.ZonedDateTime

/**
 * JSON model of one timing passing. Every field except timelineName and delayedTime must be
 * present and non-null, or the generated adapter throws.
 */
@JsonClass(generateAdapter = true)
data class LivePassing(
    val id: Int,
    val participant: Participant,
    val passingTime: ZonedDateTime,
    val speed: Double,
    val timeline: TimingLoop,
    val timelineName: String?,
    val raceId: Int,
    val distanceFromStart: Double,
    val lap: Int,
    val delayedTime: Duration?,
) {
    // Lists the values under their JSON field names.
    override fun toString(): String =
        "LivePassing(id=$id, participant=$participant, passing_time=$passingTime, speed=$speed, " +
            "timeline=$timeline, timeline_name=$timelineName, race_id=$raceId, " +
            "distance_from_start=$distanceFromStart, lap=$lap, delayed_time=$delayedTime)"

    /** Where the passing was taken: its distance from the start (the participant's last-passing location). */
    val passingLocation: Double get() = distanceFromStart

    /** The passing's delay (the participant's last-passing duration). */
    val passingDuration: Duration? get() = delayedTime

    /** The passing's delay, which the marker animation takes off the time since the passing. */
    val timeOffset: Duration? get() = delayedTime
}
