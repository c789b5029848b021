package billing

/** Told of the billing client's connection state (Play Billing's BillingClientStateListener). */
typealias BillingListener = com.android.billingclient.api.BillingClientStateListener
