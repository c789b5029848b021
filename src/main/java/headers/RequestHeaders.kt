package headers

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header

/** Ktor's request-header helper. */
object RequestHeaders {
    /** HttpRequestBuilder.header(key, value): appends the header when value is not null. */
    @JvmStatic
    fun header(builder: HttpRequestBuilder, key: String, value: Any?) = builder.header(key, value)
}
