/*
 * Converts SportCount to and from JSON of the form {"key": sport, "count": int}. Both fields are
 * required and may not be null. The sport goes through the enum adapter Moshi supplies, so its
 * JSON text must match a @Json name in Sport. The sport property of SportCount is derived from key
 * in its constructor and is never read or written here.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class SportCountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SportCount>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "key",
        "count"
    )

    private val sportAdapter: JsonAdapter<Sport> = moshi.adapter(
        Sport::class.java,
        emptySet(),
        "key"
    )

    /**
     * Primitive int adapter: a number with a fraction or outside Int range fails with a JSON data
     * error rather than being rounded.
     */
    private val countAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "count"
    )

    override fun fromJson(reader: JsonReader): SportCount {
        var sport: Sport? = null
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sport = sportAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "key",
                        "key",
                        reader
                    )
                1 -> count = countAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "count",
                        "count",
                        reader
                    )
                -1 -> {
                    // Unknown names such as a serialized sport field are skipped along with their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key or count throws only here, after the whole object has been read, naming
        // the JSON field.
        return SportCount(
            key = sport ?: throw missingProperty("key", "key", reader),
            count = count ?: throw missingProperty("count", "count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SportCount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        // Written through the Sport adapter, so the output carries the @Json name rather than the
        // key string.
        sportAdapter.toJson(writer, value_.key)
        writer.name("count")
        countAdapter.toJson(writer, value_.count)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(SportCount)") }
}
