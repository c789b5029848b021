/*
 * Holds one point as a lat and lng pair of doubles.
 */
package nu.veldezo.event_core.data.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Coordinate(
    val lat: Double,
    val lng: Double,
)
