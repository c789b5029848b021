/*
 * Wraps the single CurrentWeather object that the response carries under currentWeather.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentWeatherResponse(@Json(name = "currentWeather") val currentWeather: CurrentWeather)
