package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Duration
import java.time.ZonedDateTime

/**
 * distanceFromStart and passingTime are required when parsing; delayedTime may be absent.
 */
@JsonClass(generateAdapter = true)
data class LastPassing(
    @Json(name = "distance_from_start") val distanceFromStart: Double,
    @Json(name = "passing_time") val passingTime: ZonedDateTime,
    @Json(name = "delayed_time") val delayedTime: Duration?,
)
