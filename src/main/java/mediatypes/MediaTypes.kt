package mediatypes

import io.ktor.http.ContentType
import io.ktor.http.HttpMessageBuilder
import io.ktor.http.contentType

/** The decompiler's name for Ktor's HttpMessagePropertiesKt. */
object MediaTypes {
    /** contentType(): the message's Content-Type, or null */
    fun contentOf(message: HttpMessageBuilder): ContentType? = message.contentType()
}
