/*
 * Reads and writes RankingFilter as a JSON object whose keys match the property names. All four
 * properties are required. A JSON null raises unexpectedNull as soon as it is read, and a key
 * still absent after the object closes raises missingProperty. With no defaults to fill, the
 * primary constructor is always used, so no mask or reflection is needed.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options

class RankingFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RankingFilter>() {
    private val options: Options = Options.of("rankingId", "eventId", "name", "parameters")

    /**
     * Primitive long adapter shared by rankingId and eventId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "rankingId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Built from a parameterized Map<String, String> type so that both keys and values are read
     * and written as strings.
     */
    private val mapAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java, String::class.java, String::class.java
            ), emptySet(), "parameters"
        )

    override fun fromJson(reader: JsonReader): RankingFilter {
        reader.beginObject()
        var rankingId: Long? = null
        var eventId: Long? = null
        var name: String? = null
        var parameters: Map<String, String>? = null
        // Keys may come in any order. A repeated key overwrites the earlier value, and unknown
        // keys are skipped along with their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rankingId =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rankingId", "rankingId", reader
                    )

                1 -> eventId =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId", "eventId", reader)

                2 -> name =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

                3 -> parameters =
                    mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "parameters", "parameters", reader
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-property checks run here, after endObject, in argument order, so the first
        // absent one of rankingId, eventId, name and parameters is the one reported.
        return RankingFilter(
            rankingId = rankingId ?: throw Util.missingProperty("rankingId", "rankingId", reader),
            eventId = eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            parameters = parameters ?: throw Util.missingProperty("parameters", "parameters", reader)
        )
    }

    /**
     * Always emits the four keys in options order; a null value is rejected rather than written.
     */
    override fun toJson(writer: JsonWriter, value: RankingFilter?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("rankingId")
        longAdapter.toJson(writer, value.rankingId)
        writer.name("eventId")
        longAdapter.toJson(writer, value.eventId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("parameters")
        mapAdapter.toJson(writer, value.parameters)
        writer.endObject()
    }

    /**
     * 35 is the exact length of the appended text.
     */
    override fun toString(): String =
        buildString(35) { append("GeneratedJsonAdapter(RankingFilter)") }
}
