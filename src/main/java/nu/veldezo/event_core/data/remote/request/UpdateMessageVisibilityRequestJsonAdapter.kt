/*
 * Reads and writes UpdateMessageVisibilityRequest as a JSON object with the single required key
 * "visibility". Its value is handled by the MessageVisibility adapter resolved in the constructor,
 * and any other key is ignored on read.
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

class UpdateMessageVisibilityRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateMessageVisibilityRequest>() {
    private val options = Options.of("visibility")

    private val visibilityAdapter = moshi.adapter<MessageVisibility>(MessageVisibility::class.java, emptySet(), "visibility")

    override fun fromJson(reader: JsonReader): UpdateMessageVisibilityRequest {
        var visibility: MessageVisibility? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only index 0 exists, so every other key falls to -1; a null value fails here
                // instead of reaching the non-nullable field.
                0 -> visibility = visibilityAdapter.fromJson(reader) ?: throw unexpectedNull("visibility", "visibility", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without "visibility", including an empty {}, throws a JsonDataException once
        // the object has been fully read.
        return UpdateMessageVisibilityRequest(visibility = visibility ?: throw missingProperty("visibility", "visibility", reader))
    }

    override fun toJson(writer: JsonWriter, value_: UpdateMessageVisibilityRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("visibility")
        visibilityAdapter.toJson(writer, value_.visibility)
        writer.endObject()
    }

    /**
     * The capacity is exactly the length of the result: 21 characters for the prefix, 30 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("UpdateMessageVisibilityRequest").append(')')
    }
}
