/*
 * Holds the details of one weather alert as read from JSON, with each property bound by @Json to
 * the key of the same name. Every property is non-null and has no default, so decoding needs all
 * eighteen keys present.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * With generateAdapter = true Moshi uses WeatherAlertDetailResponseJsonAdapter for this type;
 * expireTime and issuedTime go through a ZonedDateTime adapter, while effectiveTime and
 * eventOnsetTime stay plain strings.
 */
@JsonClass(generateAdapter = true)
public data class WeatherAlertDetailResponse(
    @Json(name = "attributionURL")
    val attributionURL: String,
    @Json(name = "certainty")
    val certainty: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "detailsUrl")
    val detailsUrl: String,
    @Json(name = "effectiveTime")
    val effectiveTime: String,
    @Json(name = "eventOnsetTime")
    val eventOnsetTime: String,
    @Json(name = "eventSource")
    val eventSource: String,
    @Json(name = "expireTime")
    val expireTime: ZonedDateTime,
    @Json(name = "id")
    val id: String,
    @Json(name = "importance")
    val importance: String,
    @Json(name = "issuedTime")
    val issuedTime: ZonedDateTime,
    @Json(name = "name")
    val name: String,
    @Json(name = "phenomenon")
    val phenomenon: String,
    @Json(name = "precedence")
    val precedence: Int,
    @Json(name = "severity")
    val severity: String,
    @Json(name = "source")
    val source: String,
    @Json(name = "token")
    val token: String,
    @Json(name = "urgency")
    val urgency: String
)
