package requests

/** The decompiler's name for Ktor's HttpRequestBuilder (headers, url, body of the request being sent). */
typealias RequestContext = io.ktor.client.request.HttpRequestBuilder
