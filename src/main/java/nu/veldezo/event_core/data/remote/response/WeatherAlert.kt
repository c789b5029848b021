package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.WeatherAlertSeverity

/**
 * One weather alert for an area. Every key is required.
 */
@JsonClass(generateAdapter = true)
data class WeatherAlert(
    val attributionURL: String,
    val certainty: String,
    val countryCode: String,
    val description: String,
    val detailsUrl: String,
    val eventSource: String,
    val expireTime: ZonedDateTime,
    val importance: String,
    val issuedTime: ZonedDateTime,
    val severity: WeatherAlertSeverity,
    val source: String,
    val urgency: String,
)
