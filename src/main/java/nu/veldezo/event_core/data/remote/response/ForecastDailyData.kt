/*
 * Holds the list of forecast days read from the "days" JSON key.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForecastDailyData(
    @Json(name = "days") val days: List<ForecastDay>,
)
