package app.tracking

import nu.veldezo.event_core.data.model.GpsPingEntity
import nu.veldezo.event_core.data.model.LivePassing

/**
 * One polling result of the live map: the latest passings and GPS pings of the followed
 * participants.
 */
data class TrackingData(
    val passings: List<LivePassing>,
    val gpsPings: List<GpsPingEntity>,
)

/** Builds [TrackingData] from the two lists as a flow pair carries them (element types unchecked). */
@Suppress("UNCHECKED_CAST")
fun TrackingData(passings: List<*>, pings: List<*>): TrackingData =
    TrackingData(passings as List<LivePassing>, pings as List<GpsPingEntity>)
