/*
 * Holds one position sample for a user and Participant: coordinates, speed, timestamp and distance
 * from start, all required.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class GpsPingEntity(
  val id: Long,
  val userId: String,
  val participant: Participant,
  val latitude: Double,
  val longitude: Double,
  val speed: Float,
  val timestamp: ZonedDateTime,
  val distanceFromStart: Double,
)
