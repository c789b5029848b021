package requests

/** A Ktor client request's data. */
typealias RequestData = io.ktor.client.request.HttpRequestData
