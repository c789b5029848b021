/*
 * Converts TextOption to and from a JSON object with the required string keys key and title,
 * sharing one String adapter for both.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options

class TextOptionJsonAdapter(moshi: Moshi) : JsonAdapter<TextOption>() {

    private val options = Options.of("key", "title")
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "key"
    )

    override fun fromJson(reader: JsonReader): TextOption {
        reader.beginObject()
        var key: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            // Keys may come in any order; a repeated key overwrites the earlier value, and unknown
            // keys are skipped.
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "key", "key", reader
                    )
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "title", "title",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both values are checked only after the whole object is read, so a missing key fails with
        // missingProperty while an explicit null already failed with unexpectedNull.
        return TextOption(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            title = title ?: throw Util.missingProperty(
                "title", "title", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: TextOption?) {
        // Null is refused rather than written as JSON null; wrap with nullSafe() for nullable
        // output.
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TextOption)"
}
