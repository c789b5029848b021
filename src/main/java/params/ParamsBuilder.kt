package params

import io.ktor.http.decodeURLQueryComponent
import io.ktor.http.encodeURLParameter

/**
 * A builder of URL parameters kept in encoded form (the decompiled name of Ktor's parameters-builder members that
 * the R8-merged y1_2 implements: the decoding wrapper over an encoded builder forwards each call, encoding names and
 * values on the way in and decoding them on the way out).
 */
interface ParamsBuilder {
    fun hasFlag(): Boolean
    fun putAllEncoded(name: String, values: Iterable<String>)
    fun putEncoded(name: String, value: String)
    fun clear()
    fun contains(name: String): Boolean
    fun getAll(name: String): List<String>?
    fun getEntries(): Set<Map.Entry<String, List<String>>>
    fun isEmpty(): Boolean
    fun names(): Set<String>
}

/** Ktor's URL codecs for parameter names and values. */
object ParamsCodec {
    /** A value (true) is encoded with spaces as "+" (as encodeURLParameterValue), a name (false) with spaces as "%20". */
    @JvmStatic
    fun encode(s: String, value: Boolean): String = s.encodeURLParameter(spaceToPlus = value)

    /**
     * decodeURLQueryComponent with the default-argument mask of compiled code: bit 4 clear means plusIsSpace was
     * passed (true, as for values); set means its default (false, as for names).
     */
    @JvmStatic
    fun decode(s: String, start: Int, end: Int, mask: Int): String =
        s.decodeURLQueryComponent(plusIsSpace = (mask and 4) == 0)
}
