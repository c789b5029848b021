/*
 * Values for a filter option's screen; LOCATIONS is spelled "locations" in JSON.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

enum class FilterScreenType {
    @Json(name = "locations")
    LOCATIONS
}
