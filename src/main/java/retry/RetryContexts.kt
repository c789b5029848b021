package retry

/** Ktor's HttpRequestRetry delay context (request, response, cause), as the retry delay lambda receives it. */
typealias RetryDelayContext = io.ktor.client.plugins.HttpRetryDelayContext

/** Ktor's HttpRequestRetry modify-request context, as the (empty) modifyRequest lambda receives it. */
typealias RetryModifyContext = io.ktor.client.plugins.HttpRetryModifyRequestContext
