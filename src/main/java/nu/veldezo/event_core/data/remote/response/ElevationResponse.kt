/*
 * Holds a message, a count and the list of elevation readings.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElevationResponse(
    val message: String,
    val count: Int,
    val data: List<ElevationData>
)
