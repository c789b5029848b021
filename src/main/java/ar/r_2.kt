// R8 name `ar.r_2`: Moshi's JsonAdapter (com.squareup.moshi.JsonAdapter) as app adapters R8 merged with it extend it:
// R8 renamed fromJson(JsonReader) to `a` and toJson(JsonWriter, value) to `g`, and its reader and writer to `ar.v`
// and `ar.a0_2`. Subclasses implement a/g; Moshi reaches them through fromJson/toJson.
package ar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

abstract class r_2<T> : JsonAdapter<T>() {
    /** fromJson(reader) */
    abstract fun a(reader: v): T

    /** toJson(writer, value) */
    abstract fun g(writer: a0_2, value: T)

    override fun fromJson(reader: JsonReader): T = a(v(reader))

    @Suppress("UNCHECKED_CAST")
    override fun toJson(writer: JsonWriter, value: T?) = g(a0_2(writer), value as T)
}
