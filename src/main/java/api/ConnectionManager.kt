package api

/** The Play Billing client whose connection a billing listener follows. */
typealias ConnectionManager = com.android.billingclient.api.BillingClient
