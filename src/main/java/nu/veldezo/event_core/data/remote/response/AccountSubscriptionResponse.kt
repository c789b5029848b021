/*
 * Response pairing purchased events, read from the JSON key "events" as Longs, with a list of
 * AccountSubscriptions.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountSubscriptionResponse(
    @Json(name = "events")
    val purchasedEvents: List<Long>,
    @Json(name = "subscriptions")
    val subscriptions: List<AccountSubscriptions>,
)
