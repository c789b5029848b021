/*
 * Converts ParticipantProfile to and from a JSON object with the keys avatar_url and is_private.
 * fromJson reads keys in any order and skips unknown ones. avatar_url may be null or absent and
 * then stays null. is_private must be present and non-null, otherwise a JsonDataException is
 * thrown. toJson writes only these two keys, so the imageUrl getter is never serialized.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options

/** Generated JSON adapter for `ParticipantProfile`. */
class ParticipantProfileJsonAdapter(moshi: Moshi) : JsonAdapter<ParticipantProfile>() {

    /**
     * Each key's position is the branch number selectName returns in fromJson.
     */
    private val options: Options = Options.of("avatar_url", "is_private")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "avatar_url")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "is_private")

    /**
     * 40 is the exact length of the appended text (21 + 18 + 1).
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(ParticipantProfile)") }

    override fun fromJson(reader: JsonReader): ParticipantProfile {
        var avatarUrlValue: String? = null
        var isPrivateValue: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and an absent key both leave avatarUrl null, and no default is
                // applied.
                0 -> avatarUrlValue = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // A JSON null throws at once. A repeated key overwrites the earlier value.
                    isPrivateValue = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("is_private", "is_private", reader)
                }
                -1 -> {
                    reader.skipName()
                    // Skipping both the name and the value keeps the loop aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is checked only after endObject, so a missing is_private is reported once the whole
        // object has been consumed.
        val isPrivateValueNonNull = isPrivateValue ?: throw Util.missingProperty("is_private", "is_private", reader)
        return ParticipantProfile(
            avatarUrl = avatarUrlValue,
            isPrivate = isPrivateValueNonNull,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ParticipantProfile?) {
        // A null profile throws here. To emit a JSON null, wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar_url")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("is_private")
        booleanAdapter.toJson(writer, value_.isPrivate)
        writer.endObject()
    }
}
