package billing

import com.android.billingclient.api.BillingResult

/**
 * A billing call waiting for its answer (kind 13 of app.task.TaskRunnable times it out): its
 * client, and the completion it hands the result to (once).
 */
class PendingBillingCall(@JvmField val client: Client, private val onComplete: (BillingResult) -> Unit) {
    /** The billing client's side: its connection state and its result log. */
    interface Client {
        fun setState(state: Int)

        fun logResult(reason: Any?, result: BillingResult)
    }

    private var completed = false

    fun complete(result: BillingResult) {
        synchronized(this) {
            if (completed) return
            completed = true
        }
        onComplete(result)
    }
}
