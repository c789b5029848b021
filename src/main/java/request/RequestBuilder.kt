package request

/** Ktor's HttpRequestBuilder under an invented name. */
typealias RequestBuilder = io.ktor.client.request.HttpRequestBuilder
