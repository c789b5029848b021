package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonClass
import nu.veldezo.event_core.data.model.WeatherCondition

/**
 * The daytime part of one forecast day. Every key is required.
 */
@JsonClass(generateAdapter = true)
data class DaytimeForecast(
    val cloudCover: Double,
    val conditionCode: WeatherCondition,
    val forecastEnd: String,
    val forecastStart: String,
    val humidity: Double,
    val precipitationAmount: Double,
    val precipitationChance: Double,
    val precipitationType: String,
    val temperatureMax: Double,
    val temperatureMin: Double,
    val windDirection: Int,
    val windGustSpeedMax: Double,
    val windSpeed: Double,
    val windSpeedMax: Double,
)
