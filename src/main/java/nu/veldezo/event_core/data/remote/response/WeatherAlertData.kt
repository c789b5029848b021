package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The alerts for an area (key "alerts") and the page with their details.
 */
@JsonClass(generateAdapter = true)
data class WeatherAlertData(
    @Json(name = "alerts") val weatherAlerts: List<WeatherAlert>,
    val detailsUrl: String,
)
