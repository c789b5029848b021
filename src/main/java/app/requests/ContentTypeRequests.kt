package app.requests

import io.ktor.http.ContentType
import io.ktor.http.HttpMessageBuilder
import io.ktor.http.contentType

/** Ktor's contentType(type) on a request builder, as the app's request code calls it. */
fun applyContentType(builder: HttpMessageBuilder, type: ContentType) {
    builder.contentType(type)
}
