package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass
import java.time.Duration

@JsonClass(generateAdapter = true)
data class ReplayPassing(
    val participant_id: Long,
    val participant_name: String,
    val participant_avatar_url: String?,
    val time_since_start: Duration,
    val timeline_id: Long,
    val timeline_path_index: Int,
    val timeline_type: TimingLoopType,
    val speed: Double
) {
    /**
     * "Ana María López" gives "AL"; a single name "Ana" gives "AA"; a blank name gives "".
     */
    fun getInitials(): String {
        val names = participant_name.trim().split(" ")
        val first = names.firstOrNull()?.firstOrNull()?.toString() ?: ""
        val last = names.lastOrNull()?.firstOrNull()?.toString() ?: ""
        return (first + last).uppercase()
    }
}
