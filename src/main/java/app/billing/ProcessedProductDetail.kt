package app.billing

import com.android.billingclient.api.BillingFlowParams

/**
 * Pairs a product id with the billing flow parameters built for it. As a data class, equality covers both fields.
 */
data class ProcessedProductDetail(
    val productId: String,
    val billingFlowParams: BillingFlowParams,
)
