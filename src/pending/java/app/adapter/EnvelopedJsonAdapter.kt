package app.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Reads and writes a value that travels wrapped in an object under the key "data"; other keys of
 * the wrapper are skipped.
 */
class EnvelopedJsonAdapter(private val delegate: JsonAdapter<Any>) : JsonAdapter<Any>() {

    override fun fromJson(reader: JsonReader): Any? {
        var value: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.nextName() == "data") value = delegate.fromJson(reader) else reader.skipValue()
        }
        reader.endObject()
        return value
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        writer.beginObject().name("data")
        delegate.toJson(writer, value)
        writer.endObject()
    }
}
