/*
 * Converts Images to and from a JSON object keyed "thumbnail" and "280x280", both read and written
 * through one shared nullable String adapter. fromJson walks the object once, matching each name
 * to an index in options. Missing keys leave their field null. toJson writes both keys every time,
 * so null fields come out as JSON null.
 */
package nu.veldezo.shared.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImagesJsonAdapter(moshi: Moshi) : JsonAdapter<Images>() {

    /**
     * Index order here must match the when branches in fromJson: 0 is thumbnail, 1 is 280x280.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail", "280x280")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "thumbnail")

    override fun fromJson(reader: JsonReader): Images {
        var thumbnail: String? = null
        var x280: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> thumbnail = stringAdapter.fromJson(reader)
                1 -> x280 = stringAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value are skipped to keep the reader aligned on the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Images(
            thumbnail,
            x280,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Images?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value_.thumbnail)
        writer.name("280x280")
        stringAdapter.toJson(writer, value_.x280)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(28) { append("GeneratedJsonAdapter(").append("Images").append(')') }
}
