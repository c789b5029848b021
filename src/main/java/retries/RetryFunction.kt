package retries

/**
 * A request that may be retried (the shape of datatransport's retries.Function: one input, one result, one checked
 * exception type), under the method name its implementer uses (app.ui.listener.MultiActionListener.sendRequest).
 */
fun interface RetryFunction<I, R, E : Throwable> {
    fun sendRequest(request: I): R
}
