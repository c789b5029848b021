package analytics

import app.billing.PurchaseViewModel
import app.billing2.BillingManager
import app.billing2.OneTimePurchaseCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The long-running tasks a view model starts in its scope; [kind] picks the task. Kind 29 is the
 * purchase task of [PurchaseViewModel]: every purchase Play Billing reports (new, or owned and
 * found by queryPurchases) is verified with the backend by [OneTimePurchaseCoroutine], as a single
 * event for the one-time products and as a subscription otherwise. Declared nowhere in the sources;
 * written from its one caller and the coroutines it runs.
 */
class ScopedTasks(
    private val owner: Any,
    private val completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            29 -> {
                val manager = (owner as PurchaseViewModel).purchaseHandler
                manager.purchaseFlow.collect { purchase ->
                    val productId = purchase.products.first()
                    val mode = if (productId in BillingManager.oneTimeProductIds) 0 else 1
                    val request = manager.createUpdatePaymentRequest(purchase, productId)
                    OneTimePurchaseCoroutine(mode, manager, request, purchase, productId).run()
                }
            }
        }
    }
}
