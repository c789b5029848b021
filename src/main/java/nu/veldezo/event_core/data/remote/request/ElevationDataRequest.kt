/*
 * Bundles a raceId with an ordered list of Coordinate points.
 */
package nu.veldezo.event_core.data.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElevationDataRequest(
    val raceId: Long,
    val coordinates: List<Coordinate>,
)
