package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

/** Fixed billing results the billing client reports. */
object BillingResults {
    /** A call that got no answer in time (SERVICE_TIMEOUT). */
    @JvmField
    val TIMEOUT: BillingResult = BillingResult.newBuilder()
        .setResponseCode(BillingClient.BillingResponseCode.SERVICE_TIMEOUT)
        .setDebugMessage("Timeout communicating with service")
        .build()
}
