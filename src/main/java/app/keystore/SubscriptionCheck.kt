package app.keystore

/**
 * The Plus entitlement as its callers ask for it: the same check as [TypedHolder.checkSubscription].
 */
suspend fun TypedHolder.isSubscriptionActive(): Boolean = checkSubscription()
