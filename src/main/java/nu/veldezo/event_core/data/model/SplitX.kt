package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Duration

@JsonClass(generateAdapter = true)
data class SplitX(
    @Json(name = "distance")
    val distance: Long,
    @Json(name = "pace")
    val pace: Double?,
    @Json(name = "passing")
    val passing: Duration?,
    @Json(name = "percentage")
    val percentage: Double?,
    @Json(name = "speed")
    val speed: Double?,
    @Json(name = "split_name")
    val splitName: String
) {
    /** The passing time of this split, as the replay's loop selection reads it (ReplayCollector). */
    val time: Duration? get() = passing

    /** The passing time of this split, as the replay's loop picker jumps to it (DispatchFunctionReference kind 3). */
    val durationPassing: Duration? get() = passing
}
