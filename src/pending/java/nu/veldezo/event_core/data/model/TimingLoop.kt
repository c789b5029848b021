package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass
import com.google.android.gms.maps.model.LatLng

/**
 * distance_from_start and the three flags may be left out and take their defaults. path_index has
 * no default even though it is nullable.
 */
@JsonClass(generateAdapter = true)
data class TimingLoop(
    val id: Long,
    val name: String,
    val type: TimingLoopType,
    val latitude: Double,
    val longitude: Double,
    val path_index: Int?,
    val distance_from_start: Double = 0.0,
    val is_hidden: Boolean = false,
    val should_wait: Boolean = false,
    val is_gps: Boolean = false
) {
    /**
     * Argument order is latitude then longitude; swapping them would misplace the loop on the map.
     */
    fun toLatLng(): LatLng {
        return LatLng(latitude, longitude)
    }
}
