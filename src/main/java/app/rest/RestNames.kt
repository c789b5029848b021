package app.rest

/** Ktor's HTTP method under the name the app's request code uses (GET, HEAD, ... as companion extensions). */
typealias DefaultConfig = io.ktor.http.HttpMethod

/**
 * Ktor's URL parameter encoding (encodeURLParameter): letters and digits (unreserved) and "-._~"
 * (punctuation) stay as they are; every other byte becomes %XX with upper-case hex digits.
 */
object ParamsCodec {
    @JvmField
    val unreserved: Set<Byte> = (('a'..'z') + ('A'..'Z') + ('0'..'9')).map { it.code.toByte() }.toSet()

    @JvmField
    val punctuation: Set<Byte> = listOf('-', '.', '_', '~').map { it.code.toByte() }.toSet()

    @JvmStatic
    fun percentEncode(byte: Byte): String {
        val code = byte.toInt() and 0xff
        return charArrayOf('%', hexDigit(code shr 4), hexDigit(code and 0xf)).concatToString()
    }

    private fun hexDigit(digit: Int): Char = if (digit in 0..9) '0' + digit else 'A' + digit - 10
}

/** Ktor's Headers under the name the app's request code uses. */
typealias HeaderValues = io.ktor.http.Headers

/** The content type the app's REST requests send by default: JSON. */
object ContentTypes {
    @JvmField
    val DEFAULT: io.ktor.http.ContentType = io.ktor.http.ContentType.Application.Json
}
