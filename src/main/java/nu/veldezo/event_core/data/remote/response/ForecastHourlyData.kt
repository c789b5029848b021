/*
 * Holds the list of hourly data entries read from the "hours" JSON key.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nu.veldezo.event_core.data.model.HourlyData

@JsonClass(generateAdapter = true)
data class ForecastHourlyData(
    @Json(name = "hours") val hours: List<HourlyData>,
)
