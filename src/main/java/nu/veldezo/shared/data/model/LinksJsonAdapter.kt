/*
 * Converts Links to and from a JSON object keyed "next" and "previous", sharing one nullable
 * String adapter for both. Unknown keys are skipped along with their values, and missing keys
 * leave the field null. toJson writes both keys each time, including nulls.
 */
package nu.veldezo.shared.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LinksJsonAdapter(moshi: Moshi) : JsonAdapter<Links>() {

    /**
     * Indices 0 and 1 drive the when branches in fromJson, so this order matters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("next", "previous")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "next")

    override fun fromJson(reader: JsonReader): Links {
        var next: String? = null
        var previous: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is kept as null, the same as an absent key.
                0 -> next = stringAdapter.fromJson(reader)
                1 -> previous = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Links(
            next,
            previous,
        )
    }

    /**
     * A null Links throws here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Links?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("next")
        stringAdapter.toJson(writer, value_.next)
        writer.name("previous")
        stringAdapter.toJson(writer, value_.previous)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(27) { append("GeneratedJsonAdapter(").append("Links").append(')') }
}
