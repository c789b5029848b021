package http

/** Ktor's request builder under the decompiled name. */
typealias RequestBuilder = io.ktor.client.request.HttpRequestBuilder
