/*
 * Records one passing: a timeline id, a participant id and a passing time, all required in JSON.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class GpsPassing(
  @Json(name = "timeline_id") val timelineId: Long,
  @Json(name = "participant_id") val participantId: Long,
  @Json(name = "passing_time") val passingTime: ZonedDateTime,
)
