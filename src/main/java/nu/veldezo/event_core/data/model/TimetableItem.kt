package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * title, subtitle and raceId must be present and non-null in JSON. time and icon may be missing
 * or null.
 */
@JsonClass(generateAdapter = true)
data class TimetableItem(
    val title: String,
    val subtitle: String,
    val time: ZonedDateTime?,
    val icon: Icon?,
    @Json(name = "race_id") val raceId: Int
)
