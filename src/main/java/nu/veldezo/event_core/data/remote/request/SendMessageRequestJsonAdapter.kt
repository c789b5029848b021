/*
 * Converts SendMessageRequest to and from a JSON object with the keys "message" and "visibility",
 * using two value adapters that Moshi resolves once in the constructor. fromJson collects matched
 * keys into nullable locals and builds the request only after the closing brace. toJson writes
 * both keys in a fixed order.
 */
package nu.veldezo.event_core.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import nu.veldezo.event_core.data.model.MessageVisibility
import com.squareup.moshi.JsonReader.Options

class SendMessageRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SendMessageRequest>() {
    /**
     * Indices follow argument order, so selectName yields 0 for "message" and 1 for "visibility",
     * which is what the when branches below expect.
     */
    private val options = Options.of("message", "visibility")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "message")

    private val visibilityAdapter = moshi.adapter<MessageVisibility>(MessageVisibility::class.java, emptySet(), "visibility")

    override fun fromJson(reader: JsonReader): SendMessageRequest {
        var message: String? = null
        var visibility: MessageVisibility? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value overwrites the earlier one; a null result
                // throws a JsonDataException naming both the property and the JSON key.
                0 -> message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message", "message", reader)
                1 -> visibility = visibilityAdapter.fromJson(reader) ?: throw unexpectedNull("visibility", "visibility", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, which is why skipName runs
                    // first; skipValue then discards the whole value, including nested arrays and
                    // objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after the closing brace. If both keys are missing, the error
        // names message, because it is evaluated first.
        return SendMessageRequest(message = message ?: throw missingProperty("message", "message", reader),
                visibility = visibility ?: throw missingProperty("visibility", "visibility",
                        reader))
    }

    override fun toJson(writer: JsonWriter, value_: SendMessageRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("visibility")
        visibilityAdapter.toJson(writer, value_.visibility)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SendMessageRequest").append(')')
    }
}
