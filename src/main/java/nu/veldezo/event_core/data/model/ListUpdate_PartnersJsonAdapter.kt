/*
 * Converts ListUpdate.Partners to and from a JSON object whose only recognised key, sponsors,
 * holds an array of Sponsor objects. The list delegate is built once from a parameterized
 * List<Sponsor> type, so Moshi supplies the element adapter, and other keys are skipped.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ListUpdate_PartnersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListUpdate.Partners>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sponsors")

    /**
     * An empty array is accepted and yields an empty list; only a null or absent sponsors value
     * fails.
     */
    private val sponsorsListAdapter: JsonAdapter<List<Sponsor>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Sponsor::class.java), emptySet(), "sponsors")

    override fun fromJson(reader: JsonReader): ListUpdate.Partners {
        var sponsors: List<Sponsor>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sponsors = sponsorsListAdapter.fromJson(reader)
                    ?: throw unexpectedNull("sponsors", "sponsors", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ListUpdate.Partners(
            sponsors = sponsors ?: throw missingProperty("sponsors", "sponsors", reader)
        )
    }

    /**
     * Throws for a null Partners; writing always produces exactly one key.
     */
    override fun toJson(writer: JsonWriter, value_: ListUpdate.Partners?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sponsors")
        sponsorsListAdapter.toJson(writer, value_.sponsors)
        writer.endObject()
    }

    /**
     * The capacity of 41 equals the produced text's length.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ListUpdate.Partners").append(')')
    }
}
