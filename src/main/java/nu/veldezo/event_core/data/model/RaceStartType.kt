package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * Whether a race's times run from the gun or from each participant's own chip start. The database
 * stores the constant's name.
 */
enum class RaceStartType {
    @Json(name = "guntime")
    GUNTIME,

    @Json(name = "chiptime")
    CHIPTIME,
}
