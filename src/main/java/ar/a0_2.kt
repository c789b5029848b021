// R8 name `ar.a0_2`: Moshi's JsonWriter (com.squareup.moshi.JsonWriter) with the member names R8 gave it, as the
// adapters under `ar.r_2` write it; each member forwards to the writer it wraps.
package ar

import com.squareup.moshi.JsonWriter

class a0_2(@JvmField val writer: JsonWriter) {
    /** nullValue() */
    fun y(): JsonWriter = writer.nullValue()

    /** beginObject() */
    fun j(): JsonWriter = writer.beginObject()

    /** name(name) */
    fun x(name: String): JsonWriter = writer.name(name)

    /** endObject() */
    fun t(): JsonWriter = writer.endObject()
}
