package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * Where a race stands in time. The database stores the constant's name; the API sends the
 * lowercase value.
 */
enum class RaceState {
    @Json(name = "before")
    BEFORE,

    @Json(name = "during")
    DURING,

    @Json(name = "after")
    AFTER,
    ;

    companion object {
        /** A race under way: the ranking's profile card names DURING so. */
        @JvmField
        val ACTIVE: RaceState = DURING
    }
}
