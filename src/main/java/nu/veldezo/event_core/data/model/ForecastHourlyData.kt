/*
 * Holds a required list of hourly entries and a required name, read from "hours" and "name".
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForecastHourlyData(
    @Json(name = "hours") val hours: List<HourlyData>,
    @Json(name = "name") val name: String
)
