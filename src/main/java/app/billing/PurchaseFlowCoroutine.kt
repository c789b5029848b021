package app.billing

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails.PricingPhase
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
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
                val builder0 = BillingFlowParams.newBuilder()
                // setProductDetails takes the one-time offer's token when the product has one;
                // otherwise the params carry the product alone.
                val productDetailsParamsBuilder = ProductDetailsParams.newBuilder().setProductDetails(productDetails)
                builder0.setProductDetailsParamsList(listOf(productDetailsParamsBuilder.build()).let { ArrayList(it) })
                val processedProductDetail = ProcessedProductDetail(
                    productId = productDetails.productId,
                    billingFlowParams = builder0.build(),
                )
                // This retry loop reapplies the copy to the latest state until compareAndSet
                // succeeds, so a concurrent change to another field is never overwritten.
                while (true) {
                    val cur = vm.state.value
                    if (vm.state.compareAndSet(cur, cur.copy(processedProductDetail = processedProductDetail))) break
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
                            for (pricingPhase in offerDetail.pricingPhases.pricingPhaseList) {
                                val price = pricingPhase.priceAmountMicros
                                if (price < cheapestPrice) {
                                    cheapestPrice = price.toInt()
                                    cheapestOfferToken = offerDetail.offerToken
                                }
                            }
                        }
                    }

                    val builder0 = BillingFlowParams.newBuilder()
                    val productDetailsParamsBuilder = ProductDetailsParams.newBuilder().setProductDetails(productDetails)
                    // The cheapest subscription token overwrites any one-time offer token set
                    // above; an empty token throws IllegalArgumentException.
                    productDetailsParamsBuilder.setOfferToken(cheapestOfferToken)
                    builder0.setProductDetailsParamsList(listOf(productDetailsParamsBuilder.build()).let { ArrayList(it) })
                    val processedProductDetail = ProcessedProductDetail(
                        productId = productDetails.productId,
                        billingFlowParams = builder0.build(),
                    )
                    while (true) {
                        val cur = vm.state.value
                        if (vm.state.compareAndSet(cur, cur.copy(processedProductDetail = processedProductDetail))) break
                    }
                }
            }
        }
    }
}
