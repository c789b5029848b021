package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass
import java.time.Duration
import java.time.ZonedDateTime

/**
 * distance_from_start and passing_time are required when parsing; delayed_time may be absent.
 */
@JsonClass(generateAdapter = true)
data class LastPassing(
    val distance_from_start: Double,
    val passing_time: ZonedDateTime,
    val delayed_time: Duration?,
)
