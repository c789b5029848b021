package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.google.android.gms.maps.model.LatLng

/**
 * distanceFromStart and the three flags may be left out and take their defaults. pathIndex has
 * no default even though it is nullable.
 */
@JsonClass(generateAdapter = true)
data class TimingLoop(
    val id: Long,
    val name: String,
    @JvmField
    val type: TimingLoopType,
    val latitude: Double,
    val longitude: Double,
    @Json(name = "path_index") val pathIndex: Int?,
    @Json(name = "distance_from_start") val distanceFromStart: Double = 0.0,
    @Json(name = "is_hidden") val isHidden: Boolean = false,
    @Json(name = "should_wait") val shouldWait: Boolean = false,
    @Json(name = "is_gps") val isGps: Boolean = false
) {
    /**
     * Argument order is latitude then longitude; swapping them would misplace the loop on the map.
     */
    fun toLatLng(): LatLng {
        return LatLng(latitude, longitude)
    }

    /** Written new: whether a participant waits at this loop (should_wait), under the name the participant detail's mapper reads. */
    val isWaiting: Boolean
        get() = shouldWait

    /** The loop's distance from the start, as the replay view model reads it. */
    val distance: Double
        get() = distanceFromStart

    /** The loop's id as the tracking poll compares it with the tracked timing loop id (SuspendTaskRunner task 16). */
    val loopId: Int?
        get() = id.toInt()
    /** A GPS loop (is_gps): its passing is sent from the tracking service's fixes (GpsTrackingService's location callback). */
    val isGpsLoop: Boolean
        get() = isGps
    /** The route point index of the loop (path_index), where the GPS passing checker starts its search after a passing. */
    val routeIndex: Int?
        get() = pathIndex
    /** The loop's place along the course (its distance from the start): passings only move to a loop further on. */
    val order: Double
        get() = distanceFromStart
}
