/*
 * Converts ParticipantEvent to and from a JSON object with the keys id and name. fromJson routes
 * each key by its index in options to a typed adapter and keeps the value in a nullable local. The
 * object is built only after the closing brace, so a JSON null or a missing key for either field
 * throws. toJson writes both keys in a fixed order.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options

/** Generated JSON adapter for `ParticipantEvent`. */
class ParticipantEventJsonAdapter(moshi: Moshi) : JsonAdapter<ParticipantEvent>() {

    /**
     * The position of each key here is the branch number selectName returns in fromJson, so
     * reordering this list changes which field each key fills.
     */
    private val options: Options = Options.of("id", "name")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * 38 is the exact length of the appended text (21 + 16 + 1 characters), so the builder never
     * has to grow.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(ParticipantEvent)") }

    override fun fromJson(reader: JsonReader): ParticipantEvent {
        var idValue: Long? = null
        var nameValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the value read earlier. A JSON null throws at
                    // once, before the rest of the object is read.
                    idValue = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    nameValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                -1 -> {
                    // Keys not listed in options come back as -1. Both the name and its value are
                    // skipped so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so a missing key is reported once the whole
        // object has been consumed.
        val idValueNonNull = idValue ?: throw Util.missingProperty("id", "id", reader)
        val nameValueNonNull = nameValue ?: throw Util.missingProperty("name", "name", reader)
        return ParticipantEvent(
            id = idValueNonNull,
            name = nameValueNonNull,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ParticipantEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
