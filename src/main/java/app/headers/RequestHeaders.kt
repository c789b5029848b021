package app.headers

import io.ktor.client.request.header
import io.ktor.http.HttpMessageBuilder

/** Ktor's header(key, value) on a request builder, as the app's request code calls it: the value is appended. */
fun setHeader(builder: HttpMessageBuilder, key: String, value: Any?) {
    builder.header(key, value)
}
