/*
 * Converts AuthToken objects to and from a JSON object with "token" and "refresh_token" string
 * keys. Both keys are required and neither may be null. Reading collects values by option index
 * into nullable locals and builds the AuthToken after the object closes, while writing emits both
 * keys in the same order.
 */
package nu.veldezo.sportid.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AuthTokenJsonAdapter(moshi: Moshi) : JsonAdapter<AuthToken>() {
    /**
     * Index 0 is "token" and index 1 is "refresh_token", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "refresh_token")

    /**
     * A single String adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "token"
    )

    /**
     * {"token":"a"} fails at construction with "refresh_token" missing, and {"token":null} fails
     * at once with an unexpected-null error. A repeated key keeps the last value.
     */
    override fun fromJson(reader: JsonReader): AuthToken {
        reader.beginObject()
        var token: String? = null
        var refreshToken: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "token", "token",
                        reader
                    )
                1 -> refreshToken = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "refresh_token", "refresh_token",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown value so that the next read starts at a name.
                    reader.skipValue()
                }
                else -> Unit
            }
        }
        reader.endObject()
        return AuthToken(
            token = token ?: throw missingProperty(
                "token",
                "token", reader
            ),
            refreshToken = refreshToken ?: throw missingProperty(
                "refresh_token",
                "refresh_token", reader
            )
        )
    }

    /**
     * Callers that need to write a null AuthToken must wrap the adapter with nullSafe, as the
     * exception message says.
     */
    override fun toJson(writer: JsonWriter, value_: AuthToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }

    /**
     * Capacity 31 is 21 characters for "GeneratedJsonAdapter(", 9 for "AuthToken" and 1 for ")".
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("AuthToken")
        append(')')
    }
}
