package fd

import com.android.billingclient.api.ProductDetails

/**
 * R8 name of Play Billing's ProductDetails (billing 7.1.1), as the participant detail screen's product query
 * reads it. The R8 field letters follow the library's own field order (zzc productId, zzd productType,
 * zzf name, zzg description, zzj subscription offers); they are read here through the public getters.
 */
typealias j_2 = ProductDetails

/** The product id (field zzc). */
val ProductDetails.c: String get() = productId

/** The product type, "inapp" or "subs" (field zzd). */
val ProductDetails.d: String get() = productType

/** The product name (field zzf). */
val ProductDetails.f: String get() = name

/** The product description (field zzg). */
val ProductDetails.g: String get() = description

/** The subscription offers (field zzj), null for in-app products. */
val ProductDetails.j: List<ProductDetails.SubscriptionOfferDetails>? get() = subscriptionOfferDetails

/** The one-time purchase offer, null for subscriptions. */
fun ProductDetails.a(): ProductDetails.OneTimePurchaseOfferDetails? = oneTimePurchaseOfferDetails

/** The one-time offer's formatted price (field zza). */
val ProductDetails.OneTimePurchaseOfferDetails.a: String get() = formattedPrice

/** The pricing phases' list (field zza). */
val ProductDetails.PricingPhases.a: List<ProductDetails.PricingPhase> get() = pricingPhaseList
