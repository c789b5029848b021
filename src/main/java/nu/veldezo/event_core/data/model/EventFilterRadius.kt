/*
 * Holds a list of coordinates and an integer distance, serialized through Moshi's generated
 * adapter.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventFilterRadius(
    val coordinates: List<Double>,
    val distance: Int
)
