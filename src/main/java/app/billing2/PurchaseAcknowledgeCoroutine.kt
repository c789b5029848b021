/*
 * Acknowledges the given purchase through the manager when kind is 1; every other kind consumes it
 * instead.
 */
package app.billing2

import com.android.billingclient.api.Purchase

class PurchaseAcknowledgeCoroutine(
    val kind: Int,
    val manager: BillingManager,
    val purchase: Purchase,
) {

    suspend fun invokeSuspend() {
        when (kind) {
            1 -> manager.acknowledgePurchase(purchase, 4)
            else -> manager.consumePurchase(purchase, 4)
        }
    }
}
