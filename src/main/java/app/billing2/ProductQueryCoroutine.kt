/*
 * Runs one product-details query by building the stored params and passing them to the billing
 * client's suspending queryProductDetails extension, returning its result.
 */
package app.billing2

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

class ProductQueryCoroutine(
    private val manager: BillingManager,
    private val productQuery: QueryProductDetailsParams.Builder,
    private val mode: Int,
) {
    suspend fun run(): ProductDetailsResult {
        // build() throws when no product list has been set
        return manager.billingClient.queryProductDetails(productQuery.build())
    }
}
