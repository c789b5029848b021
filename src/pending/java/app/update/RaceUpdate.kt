package app.update

import java.time.ZonedDateTime

import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.data.model.geojson.GeometryCollection

import nu.veldezo.event_core.data.model.RaceState

data class RaceUpdate(
    val id: Long,
    val name: String,
    val start: ZonedDateTime,
    val distance: Double,
    val state: RaceState,
    val route: GeometryCollection?,
    val timelines: List<TimingLoop>,
    val hasGpsTimelines: Boolean
)
