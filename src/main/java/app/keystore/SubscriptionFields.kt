@file:JvmName("SubscriptionFields")

package app.keystore

import nu.veldezo.event_core.data.remote.response.AccountSubscriptionResponse
import nu.veldezo.event_core.data.remote.response.AccountSubscriptions
import java.time.ZonedDateTime

// The fields of the accounts API's subscription response under the names R8 gave them (in declaration order),
// as TypedHolder.checkSubscription reads them.

/** AccountSubscriptionResponse.purchasedEvents: the events bought one by one. */
val AccountSubscriptionResponse.a: List<Long> get() = purchasedEvents

/** AccountSubscriptionResponse.subscriptions */
val AccountSubscriptionResponse.b: List<AccountSubscriptions> get() = subscriptions

/** AccountSubscriptions.validFrom */
val AccountSubscriptions.a: ZonedDateTime? get() = validFrom

/** AccountSubscriptions.validTo */
val AccountSubscriptions.b: ZonedDateTime? get() = validTo
