package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SportCount(
    val key: Sport,
    val count: Int
) {
    /** The counted sport: the name the list adapters and the item diff callback read [key] by. */
    @JvmField val sport: Sport = key
}
