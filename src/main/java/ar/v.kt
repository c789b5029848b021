// R8 name `ar.v`: Moshi's JsonReader (com.squareup.moshi.JsonReader) with the member names R8 gave it, as the
// adapters under `ar.r_2` read it; each member forwards to the reader it wraps.
package ar

import com.squareup.moshi.JsonReader

class v(@JvmField val reader: JsonReader) {
    /** skipValue() */
    fun A0() = reader.skipValue()

    /** beginObject() */
    fun j() = reader.beginObject()

    /** hasNext() */
    fun x(): Boolean = reader.hasNext()

    /** peek() */
    fun f0(): JsonReader.Token = reader.peek()

    /** nextName() */
    fun W(): String = reader.nextName()

    /** endObject() */
    fun t() = reader.endObject()
}
