/*
 * Holds one current-weather reading decoded from JSON: a String timestamp, numeric measurements, a
 * daylight flag and a WeatherCondition code. Every property is non-nullable and has no default, so
 * CurrentWeatherJsonAdapter requires all twenty keys to be present and rejects null values.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentWeather(@Json(name = "asOf") val asOf: String,
                          @Json(name = "cloudCover") val cloudCover: Double,
                          @Json(name = "cloudCoverHighAltPct") val cloudCoverHighAltPct: Double,
                          @Json(name = "cloudCoverLowAltPct") val cloudCoverLowAltPct: Double,
                          @Json(name = "cloudCoverMidAltPct") val cloudCoverMidAltPct: Double,
                          @Json(name = "conditionCode") val conditionCode: WeatherCondition,
                          @Json(name = "daylight") val daylight: Boolean,
                          @Json(name = "humidity") val humidity: Double,
                          @Json(name = "name") val name: String,
                          @Json(name = "precipitationIntensity") val precipitationIntensity: Double,
                          @Json(name = "pressure") val pressure: Double,
                          @Json(name = "pressureTrend") val pressureTrend: String,
                          @Json(name = "temperature") val temperature: Double,
                          @Json(name = "temperatureApparent") val temperatureApparent: Double,
                          @Json(name = "temperatureDewPoint") val temperatureDewPoint: Double,
                          @Json(name = "uvIndex") val uvIndex: Int,
                          @Json(name = "visibility") val visibility: Double,
                          @Json(name = "windDirection") val windDirection: Int,
                          @Json(name = "windGust") val windGust: Double,
                          @Json(name = "windSpeed") val windSpeed: Double)
