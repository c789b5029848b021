package nu.veldezo.event_core.data.model.supabase

import nu.veldezo.event_core.data.model.Participant
import java.time.ZonedDateTime

/**
 * A GPS ping as the Supabase gps_ping table sends it (the realtime record and the table fetch decode into it;
 * the pings are then stored as GpsPingEntity). Declared nowhere in the sources; written from its callers: the
 * local entity's fields, plus the altitude and accuracy that the ping store reads (null when not sent).
 */
data class GpsPingSupabase(
    val id: Long,
    val userId: String,
    val participant: Participant,
    val latitude: Double,
    val longitude: Double,
    val speed: Float,
    val timestamp: ZonedDateTime,
    val distanceFromStart: Double,
    val altitude: Double? = null,
    val accuracy: Float? = null,
)
