package fd

import com.android.billingclient.api.ProductDetails

/** R8 name of Play Billing's ProductDetails.SubscriptionOfferDetails (billing 7.1.1). */
typealias i_2 = ProductDetails.SubscriptionOfferDetails

/** The offer's pricing phases. */
val ProductDetails.SubscriptionOfferDetails.b: ProductDetails.PricingPhases get() = pricingPhases
