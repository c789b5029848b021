package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass
import app.event.EventTheme

/**
 * eventId falls back to EventTheme.eventId, evaluated at construction, only when the JSON
 * omits it.
 */
@JsonClass(generateAdapter = true)
data class PoiCache(
  val eventId: Long = EventTheme.eventId,
  val raceId: Long,
  val pois: List<Poi>
)
