/*
 * Converts Sponsor to and from JSON with name, category, image_url and url. name, category and url
 * are optional strings read through one shared nullable-string adapter. image_url has its own
 * adapter and is the only required field. An absent image_url fails only after the whole object is
 * read, while a null one fails as soon as it is reached.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class SponsorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Sponsor>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "category",
        "image_url",
        "url"
    )

    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * Declared nullable so it can read a JSON null, which fromJson then rejects with
     * unexpectedNull.
     */
    private val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "image_url"
    )

    override fun fromJson(reader: JsonReader): Sponsor {
        var name: String? = null
        var category: String? = null
        var imageUrl: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nameAdapter.fromJson(reader)
                1 -> category = nameAdapter.fromJson(reader)
                // For example, {"image_url": null} throws here, while {"name": "x"} gets through
                // the loop and fails at missingProperty below.
                2 -> imageUrl = imageUrlAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "image_url",
                        "image_url",
                        reader
                    )
                3 -> url = nameAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Sponsor(
            name = name,
            category = category,
            imageUrl = imageUrl ?: throw missingProperty(
                "image_url",
                "image_url",
                reader
            ),
            url = url
        )
    }

    /**
     * Writes the same four names fromJson accepts, so its output parses back into an equal
     * Sponsor.
     */
    override fun toJson(writer: JsonWriter, value_: Sponsor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("category")
        nameAdapter.toJson(writer, value_.category)
        writer.name("image_url")
        imageUrlAdapter.toJson(writer, value_.imageUrl)
        writer.name("url")
        nameAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(Sponsor)") }
}
