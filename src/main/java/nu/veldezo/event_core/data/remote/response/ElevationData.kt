/*
 * Holds one elevation value with the coordinates it was measured at.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElevationData(
    val elevation: Double,
    val location: ElevationLocation
)
