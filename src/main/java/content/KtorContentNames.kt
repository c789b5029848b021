package content

import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders

/** The decompiler's name for Ktor's HttpMessageBuilder (a request or response being built). */
typealias ContentMessage = io.ktor.http.HttpMessageBuilder

/** Ktor's header names the default transformers read. */
object HeaderNames {
    /** HttpHeaders.UnsafeHeadersList */
    @JvmField
    val ALL: List<String> = HttpHeaders.UnsafeHeadersList
}

/** Ktor's content types the default transformers fall back on. */
object ContentDefaults {
    /** ContentType.Text.Plain */
    @JvmField
    val PLAIN: ContentType = ContentType.Text.Plain
}
