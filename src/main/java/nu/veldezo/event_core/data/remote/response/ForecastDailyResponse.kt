/*
 * Wraps the daily forecast object found under the "forecastDaily" JSON key.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForecastDailyResponse(@Json(name = "forecastDaily") val forecastDaily: ForecastDailyData)
