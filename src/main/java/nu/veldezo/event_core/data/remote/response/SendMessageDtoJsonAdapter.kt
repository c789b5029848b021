/*
 * Converts between a JSON object with one id key and SendMessageDto for Moshi. Every other key is
 * skipped, and id must be present and non-null.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

/**
 * ```
 * GeneratedJsonAdapter(SendMessageDto)
 * ```
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
class SendMessageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SendMessageDto>() {
    private val options = JsonReader.Options.of("id")

    /**
     * How the UUID is parsed from and written to JSON depends entirely on the adapter the supplied
     * Moshi instance provides for UUID.
     */
    private val idAdapter = moshi.adapter<UUID>(UUID::class.java, emptySet(), "id")

    private fun readFromJson(reader: JsonReader): SendMessageDto {
        var id: UUID? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A duplicate id key simply replaces the earlier UUID; only a JSON null fails
                // here.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} gets through the loop and fails here with a missing-property error
        // for id.
        return SendMessageDto(id = id ?: throw Util.missingProperty("id", "id", reader))
    }

    /**
     * Rejects a null value instead of writing JSON null; callers that need null output wrap the
     * adapter with nullSafe().
     */
    private fun writeToJson(writer: JsonWriter, value_: SendMessageDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SendMessageDto = readFromJson(reader)
    override fun toJson(writer: JsonWriter, value_: SendMessageDto?) = writeToJson(writer, value_)

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(SendMessageDto)") }
}
