package fd

import com.android.billingclient.api.ProductDetails

/** R8 name of Play Billing's ProductDetails.PricingPhase (billing 7.1.1). */
typealias h_2 = ProductDetails.PricingPhase

/** The phase's formatted price (field zza). */
val ProductDetails.PricingPhase.a: String get() = formattedPrice
