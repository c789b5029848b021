package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * No field is nullable or has a default, so all three keys are required.
 */
@JsonClass(generateAdapter = true)
data class GpsPassing(
  val timeline_id: Long,
  val participant_id: Long,
  val passing_time: ZonedDateTime,
)
