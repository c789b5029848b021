package billing

/**
 * The reasons a billing call logs with its result (PendingBillingCall.Client.logResult), as app.task.TaskRunnable
 * kind 13 names them under play-billing's obfuscated zzic (which has no such member in billing 7.1.1): written from
 * that caller.
 */
enum class BillingLogReason {
    EXECUTE_ASYNC_TIMEOUT,
}
