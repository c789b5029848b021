package client

/**
 * Ktor's HttpClientConfig under the name app.saveable.ActionDispatcher's constructor takes (the default response
 * validation's config: kind 15).
 */
typealias ClientConfig = io.ktor.client.HttpClientConfig<*>
