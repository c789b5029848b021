package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a response for the current weather.
 */
@JsonClass(generateAdapter = true)
data class ForecastCurrentWeatherResponse(
    @Json(name = "currentWeather") val currentWeather: CurrentWeatherData
)
