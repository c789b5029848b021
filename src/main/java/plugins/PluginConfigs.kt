// Written new: Ktor client plugins' config classes under the names the plugin bodies copied into the app
// (app.saveable.ActionDispatcher) use.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package plugins

/** HttpCallValidator's config */
typealias CallValidatorConfig = io.ktor.client.plugins.HttpCallValidatorConfig

/** HttpPlainText's config */
typealias PlainTextConfig = io.ktor.client.plugins.HttpPlainTextConfig

/** HttpRequestRetry's config */
typealias RetryConfig = io.ktor.client.plugins.HttpRequestRetryConfig

/** HttpTimeout's config */
typealias TimeoutConfig = io.ktor.client.plugins.HttpTimeoutConfig

/** HttpCallValidator's exception handlers (responseExceptionHandlers) */
val io.ktor.client.plugins.HttpCallValidatorConfig.exceptionHandlers get() = responseExceptionHandlers

/** HttpRequestRetry's delay function (delay) */
val io.ktor.client.plugins.HttpRequestRetryConfig.delayHandler get() = delay

/** HttpRequestRetry's request modifier (modifyRequest) */
val io.ktor.client.plugins.HttpRequestRetryConfig.requestModifier get() = modifyRequest
