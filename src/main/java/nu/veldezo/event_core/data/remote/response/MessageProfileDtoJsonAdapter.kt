/*
 * Converts between JSON objects and MessageProfileDto for Moshi. fromJson walks the object's keys
 * once, matches each against options by index, and builds the DTO only after endObject. toJson
 * writes the four keys in a fixed order. Only id is required; the three string fields may be
 * absent or null and pass through as null.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * GeneratedJsonAdapter(MessageProfileDto)
 * ```
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
class MessageProfileDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MessageProfileDto>() {
    /**
     * selectName returns the index of the matched name in this list, so branches 0 to 3 in
     * readFromJson must line up with id, avatar_url, first_name and last_name.
     */
    private val options = JsonReader.Options.of("id", "avatar_url", "first_name", "last_name")

    private val idAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "id")
    /**
     * One String adapter serves avatar_url, first_name and last_name, since all three hold
     * strings.
     */
    private val avatarUrlAdapter = moshi.adapter<String>(String::class.java, emptySet(), "avatarUrl")

    private fun readFromJson(reader: JsonReader): MessageProfileDto {
        var id: Int? = null
        var avatar_url: String? = null
        var first_name: String? = null
        var last_name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id throws at once, while a missing id is caught only
                // after the loop. A repeated key overwrites the earlier value.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> avatar_url = avatarUrlAdapter.fromJson(reader)

                // Unlike id, null results are kept, so {"id":5,"first_name":null} yields firstName
                // = null.
                2 -> first_name = avatarUrlAdapter.fromJson(reader)
                3 -> last_name = avatarUrlAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MessageProfileDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            avatarUrl = avatar_url,
            firstName = first_name,
            lastName = last_name
        )
    }

    private fun writeToJson(writer: JsonWriter, value_: MessageProfileDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("avatar_url")
        val avatarUrl = value_.avatarUrl
        avatarUrlAdapter.toJson(writer, avatarUrl)
        writer.name("first_name")
        avatarUrlAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        avatarUrlAdapter.toJson(writer, value_.lastName)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): MessageProfileDto = readFromJson(reader)
    override fun toJson(writer: JsonWriter, value_: MessageProfileDto?) = writeToJson(writer, value_)

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(MessageProfileDto)") }
}
