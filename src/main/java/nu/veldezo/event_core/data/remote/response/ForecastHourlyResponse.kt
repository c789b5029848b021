package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The payload must sit under "forecastHourly". An absent key or a JSON null fails parsing.
 */
@JsonClass(generateAdapter = true)
data class ForecastHourlyResponse(
  @Json(name = "forecastHourly") val forecastHourly: ForecastHourlyData,
)
