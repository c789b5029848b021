/*
 * Converts NetworkError to and from JSON keyed message, messageRes, errors and status, with one
 * delegate adapter per field type. fromJson clears a bit in a mask for each defaulted property it
 * meets. When all three appeared, it calls the normal constructor. Otherwise it calls the Kotlin
 * defaults constructor through reflection, so absent properties take their declared defaults.
 * toJson always writes all four keys.
 */
package nu.veldezo.shared.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NetworkErrorJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkError>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("message", "messageRes", "errors", "status")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Boxed Int type, so a JSON null reads as null for messageRes.
     */
    private val nullableIntegerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "messageRes")

    private val mapAdapter: JsonAdapter<Map<String, List<String>>?> =
        moshi.adapter(
            newParameterizedType(
                MutableMap::class.java, String::class.java, newParameterizedType(
                    MutableList::class.java,
                    String::class.java
                )
            ), emptySet(), "errors"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "status")

    override fun fromJson(reader: JsonReader): NetworkError {
        var message: String? = null
        var messageRes: Int? = null
        var errors: Map<String, List<String>>? = null
        var status: Int = 0
        // mask0 starts with all bits set. Clearing bit 1, 2 or 3 marks messageRes, errors or
        // status as seen. message has no default, so it has no bit.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader)
                1 -> {
                    messageRes = nullableIntegerAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    errors = mapAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    // status is a non-null Int, so a present null is rejected rather than falling
                    // back to 0.
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "status",
                        reader
                    )
                    mask0 = mask0 and 8.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with the bits for 2, 4 and 8 cleared is -1 - 14 = -15, meaning every defaulted
        // property was read.
        return if (mask0 == -15) {
            NetworkError(
                message = message,
                messageRes = messageRes,
                errors = errors,
                status = status
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef ?: NetworkError::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaObjectType, Map::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            constructorRef.newInstance(message, messageRes, errors, status, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: NetworkError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("messageRes")
        nullableIntegerAdapter.toJson(writer, value_.messageRes)
        writer.name("errors")
        mapAdapter.toJson(writer, value_.errors)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * Volatile so a constructor cached by one thread is visible to others; a race at worst repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NetworkError>? = null

    override fun toString(): String =
        buildString(34) { append("GeneratedJsonAdapter(").append("NetworkError").append(')') }
}
