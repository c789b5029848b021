package app.billing

import android.text.TextUtils
import com.android.billingclient.api.ProductDetails.PricingPhase
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import billingupdate.SubscriptionUpdateBuilder
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the billing flow parameters for [productDetails] and stores them in the
 * state of [vm]. Kind 0 uses the one-time offer; any other kind picks the
 * subscription offer with the lowest pricing phase.
 */
class PurchaseFlowCoroutine(
    val productDetails: ProductDetails,
    val vm: PurchaseViewModel,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val flowParams = SubscriptionUpdateBuilder()
                val builder0 = com.google.zxing.pdf417.decoder.f_2(20, false)
                builder0.c = flowParams
                val productDetailsParamsBuilder = com.google.zxing.pdf417.decoder.f_2(21, false)
                productDetailsParamsBuilder.b = productDetails
                // The one-time offer token is set only when both the offer and its token are
                // present; otherwise the params carry the product alone.
                if (productDetails.oneTimePurchaseOffer != null) {
                    val offerToken = productDetails.oneTimePurchaseOffer.offerToken
                    if (offerToken != null) {
                        productDetailsParamsBuilder.c = offerToken
                    }
                }
                if (productDetailsParamsBuilder.b == null) {
                    throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
                }
                builder0.b = listOf(ProductDetailsParams(productDetailsParamsBuilder)).let { ArrayList(it) }
                val processedProductDetail = ProcessedProductDetail(
                    productId = productDetails.productId,
                    billingFlowParams = builder0.l(),
                )
                // This retry loop reapplies the copy to the latest state until compareAndSet
                // succeeds, so a concurrent change to another field is never overwritten.
                while (true) {
                    val cur = vm.state.value
                    if (vm.state.compareAndSet(cur, cur.copy(productDetail = processedProductDetail))) break
                }
            }
            else -> {
                val offerDetails = productDetails.subscriptionOfferDetails
                // With no subscription offers at all, nothing is stored and the state is
                // unchanged.
                if (offerDetails != null) {
                    var cheapestOfferToken = String()
                    // An empty offer list leaves the token empty, which triggers the
                    // IllegalArgumentException below.
                    if (!offerDetails.isEmpty()) {
                        var cheapestPrice = Int.MAX_VALUE
                        // The offer that owns the single cheapest pricing phase wins. For example,
                        // offer A with phases 0 and 4990000 beats offer B with 2990000 because of
                        // its free phase. Ties keep the first offer because the comparison is
                        // strict.
                        for (offerDetail in offerDetails) {
                            for (pricingPhase in offerDetail.pricingPhases.list as ArrayList<PricingPhase>) {
                                val price = pricingPhase.priceAmountMicros
                                if (price < cheapestPrice) {
                                    cheapestPrice = price.toInt()
                                    cheapestOfferToken = offerDetail.offerToken
                                }
                            }
                        }
                    }

                    val flowParams = SubscriptionUpdateBuilder()
                    val builder0 = com.google.zxing.pdf417.decoder.f_2(20, false)
                    builder0.c = flowParams
                    val productDetailsParamsBuilder = com.google.zxing.pdf417.decoder.f_2(21, false)
                    productDetailsParamsBuilder.b = productDetails
                    if (productDetails.oneTimePurchaseOffer != null) {
                        val offerToken = productDetails.oneTimePurchaseOffer.offerToken
                        if (offerToken != null) {
                            productDetailsParamsBuilder.c = offerToken
                        }
                    }
                    if (TextUtils.isEmpty(cheapestOfferToken)) {
                        throw IllegalArgumentException("offerToken can not be empty")
                    }
                    // The cheapest subscription token overwrites any one-time offer token set
                    // above.
                    productDetailsParamsBuilder.c = cheapestOfferToken
                    if (productDetailsParamsBuilder.b == null) {
                        throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
                    }
                    builder0.b = listOf(ProductDetailsParams(productDetailsParamsBuilder)).let { ArrayList(it) }
                    val processedProductDetail = ProcessedProductDetail(
                        productId = productDetails.productId,
                        billingFlowParams = builder0.l(),
                    )
                    while (true) {
                        val cur = vm.state.value
                        if (vm.state.compareAndSet(cur, cur.copy(productDetail = processedProductDetail))) break
                    }
                }
            }
        }
    }
}
