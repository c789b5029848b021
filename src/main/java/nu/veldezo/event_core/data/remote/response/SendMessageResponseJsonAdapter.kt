/*
 * Unwraps the data envelope. readFromJson finds the data key, hands its nested object to the
 * SendMessageDto adapter from Moshi, and wraps the result as message. toJson nests the value back
 * under data.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * GeneratedJsonAdapter(SendMessageResponse)
 * ```
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
class SendMessageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SendMessageResponse>() {
    private val options = JsonReader.Options.of("data")

    /**
     * The nested value's rules, such as its required id, come from the adapter Moshi returns for
     * SendMessageDto, so its errors surface through this read.
     */
    private val messageAdapter = moshi.adapter<SendMessageDto>(SendMessageDto::class.java, emptySet(), "message")

    private fun readFromJson(reader: JsonReader): SendMessageResponse {
        var message: SendMessageDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name message as the property and data as the JSON key, since the two
                // names differ.
                0 -> message = messageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"status":"ok"}, the unknown key is skipped, message stays null, and this line
        // throws.
        return SendMessageResponse(message = message ?: throw Util.missingProperty("message", "data", reader))
    }

    private fun writeToJson(writer: JsonWriter, value_: SendMessageResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("data")
        messageAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SendMessageResponse = readFromJson(reader)
    override fun toJson(writer: JsonWriter, value_: SendMessageResponse?) =
        writeToJson(writer, value_)

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(SendMessageResponse)") }
}
