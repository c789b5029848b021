package app.http

/** Ktor's HttpRequestBuilder under the name the app's request code uses. */
typealias RequestBuilder = io.ktor.client.request.HttpRequestBuilder
