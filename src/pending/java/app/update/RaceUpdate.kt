package app.update

import java.time.ZonedDateTime

import app.route.Route

import nu.veldezo.event_core.data.model.RaceState

/**
 * timelines is List<Any>, so readers must check each element's type before use.
 */
data class RaceUpdate(
    val id: Long,
    val name: String,
    val start: ZonedDateTime,
    val distance: Double,
    val state: RaceState,
    val route: Route?,
    val timelines: List<Any>,
    val has_gps_timelines: Boolean
)
