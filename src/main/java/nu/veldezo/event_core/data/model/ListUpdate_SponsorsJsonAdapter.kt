/*
 * Reads and writes ListUpdate.Sponsors as a JSON object holding a single sponsors array of Sponsor
 * objects, following the same rules as the Partners adapter. Unknown keys are skipped, a null
 * array throws during reading, and a missing array throws after the object is closed.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ListUpdate_SponsorsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListUpdate.Sponsors>() {

    private val options: JsonReader.Options = JsonReader.Options.of("sponsors")

    /**
     * Built from the parameterized type List<Sponsor>, so Moshi resolves the element adapter for
     * Sponsor once, at construction.
     */
    private val sponsorsListAdapter: JsonAdapter<List<Sponsor>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Sponsor::class.java), emptySet(), "sponsors")

    override fun fromJson(reader: JsonReader): ListUpdate.Sponsors {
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
        // An empty JSON object reaches this point with sponsors still null, so it fails here
        // through missingProperty; an empty array passes.
        return ListUpdate.Sponsors(
            sponsors = sponsors ?: throw missingProperty("sponsors", "sponsors", reader)
        )
    }

    /**
     * A null Sponsors value throws NullPointerException instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ListUpdate.Sponsors?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sponsors")
        sponsorsListAdapter.toJson(writer, value_.sponsors)
        writer.endObject()
    }

    /**
     * The capacity of 41 matches the output: a 21-character prefix, a 19-character class name and
     * a closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ListUpdate.Sponsors").append(')')
    }
}
