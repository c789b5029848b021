// OkHttp's MediaType under the names app.media.AppUtils.parseContentType uses (OkHttp's chooseCharset): the
// charset a content type names, and parsing a content type that may not be valid.
package net

import java.nio.charset.Charset
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

typealias ImageRequestConfig = MediaType

/** The charset the content type names, or null when it names none (or one this JVM does not know). */
fun MediaType.Companion.charsetOf(contentType: MediaType): Charset? = contentType.charset()

object MediaTypeHelper {
    /** The media type [text] describes, or null when it is not a well-formed media type. */
    @JvmStatic
    fun parseOrNull(text: String): MediaType? = text.toMediaTypeOrNull()
}
