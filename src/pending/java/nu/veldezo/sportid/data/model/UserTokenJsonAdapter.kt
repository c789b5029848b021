package nu.veldezo.sportid.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserTokenJsonAdapter(moshi: Moshi) : JsonAdapter<UserToken>() {
    /**
     * Index 0 is api_token and index 1 is user, matching the branches in fromJson.
     */
    private val options = JsonReader.Options.of("api_token", "user")
    private val authTokenAdapter = moshi.adapter<AuthToken>(
        AuthToken::class.java,
        emptySet(),
        "api_token"
    )
    private val userAdapter = moshi.adapter<User>(
        User::class.java,
        emptySet(),
        "user"
    )

    override fun fromJson(reader: JsonReader): UserToken {
        var apiToken: AuthToken? = null
        var user: User? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // The api_token may be null or absent without failing.
                0 -> apiToken = authTokenAdapter.fromJson(reader)
                1 -> {
                    // A null user fails here. An absent user fails when the UserToken is built.
                    user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                }
            }
        }
        reader.endObject()
        return UserToken(
            apiToken = apiToken,
            user = user ?: throw Util.missingProperty("user", "user", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: UserToken?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("api_token")
        authTokenAdapter.toJson(writer, value.apiToken)
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 31 is the length of the appended text.
        return buildString(31) { append("GeneratedJsonAdapter(UserToken)") }
    }
}
