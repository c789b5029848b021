/*
 * Maps MetaRequest to and from a JSON object holding one required key, "event_id", which becomes
 * the eventId property.
 */
package nu.veldezo.event_core.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MetaRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MetaRequest>() {

    /**
     * Only "event_id" is recognized. An "eventId" key is skipped as unknown, so the value counts
     * as missing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event_id")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "eventId")

    override fun fromJson(reader: JsonReader): MetaRequest {
        var result: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // The error names both the property eventId and the JSON key event_id, so either
                // can be traced.
                0 -> result = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "eventId", "event_id", reader
                )
            }
        }
        reader.endObject()
        // For {}, the loop reads nothing, result stays null, and missingProperty throws
        // JsonDataException.
        return MetaRequest(result ?: throw missingProperty("eventId", "event_id", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value: MetaRequest?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Output always uses the snake_case key, matching what fromJson reads.
        writer.name("event_id")
        longAdapter.toJson(writer, value.eventId)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("MetaRequest").append(')')
    }
}
