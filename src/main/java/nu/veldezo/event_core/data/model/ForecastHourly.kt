/*
 * Wraps the required ForecastHourlyData found under the JSON key forecastHourly.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForecastHourly(
    @Json(name = "forecastHourly") val forecastHourly: ForecastHourlyData
)
