package nu.veldezo.event_core.data.remote.response

import ar.Json
import ar.JsonClass

/**
 * "events" on the wire maps to purchasedEvents. Both lists must be present and non-null, but they
 * may be empty.
 */
@JsonClass(generateAdapter = true)
data class AccountSubscriptionResponse(
    @Json(name = "events")
    val purchasedEvents: List<Long>,
    @Json(name = "subscriptions")
    val subscriptions: List<AccountSubscriptions>,
)
