/*
 * Converts between a JSON object whose "data" key holds an array and a
 * CompareParticipantsSplitsResponse that carries that array as its item list. fromJson walks the
 * object's keys, hands the array to the list adapter obtained from Moshi at construction, and
 * builds the response only after the object closes. toJson writes the same single key back.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CompareParticipantsSplitsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompareParticipantsSplitsResponse>() {

    private val options = JsonReader.Options.of("data")

    private val dataAdapter = moshi.adapter<List<CompareParticipantsSplitsItem>>(
        Types.newParameterizedType(List::class.java, CompareParticipantsSplitsItem::class.java),
        emptySet(), "dataItems"
    )

    override fun fromJson(reader: JsonReader): CompareParticipantsSplitsResponse {
        reader.beginObject()
        var dataItems: List<CompareParticipantsSplitsItem>? = null
        while (reader.hasNext()) {
            // selectName returns the index of a name in options, or -1 for any other key; that key
            // is skipped together with its value, so extra fields don't fail the parse.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null under "data" fails here, while a missing key fails only after
                // the object closes; if the key repeats, the last array wins.
                0 -> dataItems = dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dataItems", "data", reader)
            }
        }
        reader.endObject()
        return CompareParticipantsSplitsResponse(
            dataItems = dataItems ?: throw Util.missingProperty("dataItems", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CompareParticipantsSplitsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.dataItems)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CompareParticipantsSplitsResponse)"
}
