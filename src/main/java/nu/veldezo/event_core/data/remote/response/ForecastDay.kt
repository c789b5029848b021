/*
 * Describes one forecast day as Moshi reads it, with every property required and non-null.
 * forecastStart and forecastEnd become ZonedDateTime values, sunrise stays the raw JSON string,
 * and conditionCode and daytimeForecast come from their own adapters. Each JSON key comes from its
 * Json annotation, so renaming a Kotlin property keeps its key.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.WeatherCondition

@JsonClass(generateAdapter = true)
data class ForecastDay(
    @Json(name = "conditionCode") val conditionCode: WeatherCondition,
    @Json(name = "forecastEnd") val forecastEnd: ZonedDateTime,
    @Json(name = "forecastStart") val forecastStart: ZonedDateTime,
    @Json(name = "maxUvIndex") val maxUvIndex: Int,
    @Json(name = "precipitationAmount") val precipitationAmount: Double,
    @Json(name = "precipitationChance") val precipitationChance: Double,
    @Json(name = "precipitationType") val precipitationType: String,
    @Json(name = "sunrise") val sunrise: String,
    @Json(name = "temperatureMax") val temperatureMax: Double,
    @Json(name = "temperatureMin") val temperatureMin: Double,
    @Json(name = "windGustSpeedMax") val windGustSpeedMax: Double,
    @Json(name = "windSpeedAvg") val windSpeedAvg: Double,
    @Json(name = "windSpeedMax") val windSpeedMax: Double,
    @Json(name = "daytimeForecast") val daytimeForecast: DaytimeForecast,
)
