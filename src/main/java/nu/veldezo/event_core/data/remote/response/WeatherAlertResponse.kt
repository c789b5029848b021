/*
 * Wraps the payload's top-level "weatherAlerts" object, which must be present and non-null.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeatherAlertResponse(
    @Json(name = "weatherAlerts") val weatherAlerts: WeatherAlertData,
)
