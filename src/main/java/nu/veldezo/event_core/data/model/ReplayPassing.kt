/*
 * Replay passing decoded by Moshi: one participant crossing a timing loop at a time since start,
 * with speed and position along the loop path. getInitials derives a short label from the
 * participant's name.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Duration

@JsonClass(generateAdapter = true)
data class ReplayPassing(
    @JvmField
    @Json(name = "participant_id") val participantId: Long,
    @Json(name = "participant_name") val participantName: String,
    @Json(name = "participant_avatar_url") val participantAvatarUrl: String?,
    @Json(name = "time_since_start") val timeSinceStart: Duration,
    @Json(name = "timeline_id") val timelineId: Long,
    @Json(name = "timeline_path_index") val timelinePathIndex: Int,
    @Json(name = "timeline_type") val timelineType: TimingLoopType,
    val speed: Double
) {
    /**
     * Trims the name, splits it on single spaces and upper-cases the first letters of the first
     * and last pieces: "ana maria lopez" gives "AL", "Ana" alone gives "AA", and a blank name
     * gives "".
     */
    fun getInitials(): String {
        val names = participantName.trim().split(" ")
        val first = names.firstOrNull()?.firstOrNull()?.toString() ?: ""
        val last = names.lastOrNull()?.firstOrNull()?.toString() ?: ""
        return (first + last).uppercase()
    }

    /** The time since the start, the timing loop's id and its type, under the names the replay view model reads. */
    val time: Duration get() = timeSinceStart
    val timingLoopId: Long get() = timelineId
    val timingLoopType: TimingLoopType get() = timelineType
}
