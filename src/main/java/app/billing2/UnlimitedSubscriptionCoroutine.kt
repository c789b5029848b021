/*
 * Calls manager.queryPurchases directly for mode 0. For any other mode it re-enters itself with
 * mode 0 on Dispatchers.IO and waits for that call.
 */
package app.billing2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnlimitedSubscriptionCoroutine(
    private val manager: BillingManager,
    private val mode: Int,
) {
    suspend fun run() {
        when (mode) {
            0 -> manager.queryPurchases()
            else -> {
                withContext(Dispatchers.IO) {
                    UnlimitedSubscriptionCoroutine(manager, 0).run()
                }
            }
        }
    }
}
