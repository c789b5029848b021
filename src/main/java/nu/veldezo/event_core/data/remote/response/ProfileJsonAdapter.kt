/*
 * Converts between JSON objects and Profile for Moshi. readFromJson fills four nullable locals
 * from the keys it recognises, skips the others, and builds the Profile only after the whole
 * object is read. writeToJson emits avatar_url, first_name, id and last_name in that order. Every
 * field is required: a JSON null throws inside the loop, and an absent key throws after it.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * GeneratedJsonAdapter(Profile)
 * ```
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
class ProfileJsonAdapter(moshi: Moshi) : JsonAdapter<Profile>() {
    private val options = JsonReader.Options.of("avatar_url", "first_name", "id", "last_name")

    /**
     * An Any adapter does not check shape: a string, number, boolean, array or object under
     * avatar_url is accepted, so "avatar_url": 3 reads as a number rather than a URL string.
     */
    private val avatarUrlAdapter = moshi.adapter<Any>(Any::class.java, emptySet(), "avatarUrl")
    /**
     * Shared with last_name, because both are non-null strings.
     */
    private val firstNameAdapter = moshi.adapter<String>(String::class.java, emptySet(), "firstName")
    /**
     * Built for the primitive int type, matching the non-null Int property.
     */
    private val idAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private fun readFromJson(reader: JsonReader): Profile {
        var avatar_url: Any? = null
        var first_name: String? = null
        var id: Int? = null
        var last_name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A failure here reports avatarUrl as the property and avatar_url as the JSON key,
                // so the error shows both the Kotlin name and the wire name.
                0 -> avatar_url = avatarUrlAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "avatarUrl",
                        "avatar_url",
                        reader
                    )

                1 -> first_name = firstNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "firstName",
                    "first_name",
                    reader
                )

                2 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                3 -> last_name = firstNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lastName",
                    "last_name",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Because the object is consumed before construction, a missing-field error names the
        // first absent field in argument order: avatarUrl, then firstName, id and lastName.
        return Profile(
            avatarUrl = avatar_url ?: throw Util.missingProperty("avatarUrl", "avatar_url", reader),
            firstName = first_name ?: throw Util.missingProperty("firstName", "first_name", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            lastName = last_name ?: throw Util.missingProperty("lastName", "last_name", reader)
        )
    }

    private fun writeToJson(writer: JsonWriter, value_: Profile?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("avatar_url")
        avatarUrlAdapter.toJson(writer, value_.avatarUrl)
        writer.name("first_name")
        firstNameAdapter.toJson(writer, value_.firstName)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("last_name")
        firstNameAdapter.toJson(writer, value_.lastName)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Profile = readFromJson(reader)
    override fun toJson(writer: JsonWriter, value_: Profile?) = writeToJson(writer, value_)

    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(Profile)") }
}
