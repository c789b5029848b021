/*
 * Maps a JSON object with optional title and description strings to ListUpdate.Newsletter and
 * back, using one shared nullable String delegate for both properties. fromJson raises no error
 * for missing or null values, so an empty object yields a Newsletter with both fields null.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ListUpdate_NewsletterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListUpdate.Newsletter>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description")

    /**
     * Typed String? so that a JSON null is stored as null instead of being rejected. The "title"
     * label is only used for error reporting, even though description shares this adapter.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    override fun fromJson(reader: JsonReader): ListUpdate.Newsletter {
        var title: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                1 -> description = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ListUpdate.Newsletter(
            title = title,
            description = description
        )
    }

    /**
     * Rejects a null value outright; callers who need to write nullable Newsletter values wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ListUpdate.Newsletter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * 43 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ListUpdate.Newsletter").append(')')
    }
}
