/*
 * Dispatches on kind: 0 and 1 both query purchases through a BillingManager target, and any other
 * kind invokes the target as a SwitchSupplier.
 */
package app.billing2

import app.ui.compose3.SwitchSupplier

class BillingQueryCoroutine(
    val kind: Int,
    val target: Any,
) {

    suspend fun invokeSuspend(): Any? {
        when (kind) {
            0 -> return (target as BillingManager).queryPurchases()
            1 -> return (target as BillingManager).queryPurchases()
            else -> return (target as SwitchSupplier).invoke()
        }
    }
}
