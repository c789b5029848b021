/*
 * Converts the elevation response envelope, a JSON object with message, count and a data array, to
 * and from ElevationResponse. Each key maps by its index in options to a string, int or list
 * adapter, and the list adapter in turn parses every array element as ElevationData. All three
 * keys are required and non-null. The result is built only after the whole object has been read.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ElevationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ElevationResponse>() {
    private val options = JsonReader.Options.of("message", "count", "data")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java, setOf(), "message"
    )
    private val intAdapter = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!, setOf(), "count"
    )
    /**
     * Types.newParameterizedType builds the generic List<ElevationData> type, which a class
     * literal cannot express. Moshi then returns a collection adapter that parses each element in
     * order. An empty array gives an empty list and is accepted.
     */
    private val listAdapter = moshi.adapter<List<ElevationData>>(
        Types.newParameterizedType(
            List::class.java,
            ElevationData::class.java
        ), setOf(), "data"
    )

    override fun fromJson(reader: JsonReader): ElevationResponse {
        var message: String? = null
        var count: Int? = null
        var data: List<ElevationData>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)

                // count is stored as read and is not compared with the size of data, so {"count":
                // 5, "data": []} still parses.
                1 -> count = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("count", "count", reader)

                2 -> data = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are reported in declaration order: if only message is present, the error
        // names count.
        return ElevationResponse(
            message = message
                ?: throw Util.missingProperty("message", "message", reader),
            count = count
                ?: throw Util.missingProperty("count", "count", reader),
            data = data
                ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ElevationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("data")
        listAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(39) { append("GeneratedJsonAdapter(ElevationResponse)") }
}
