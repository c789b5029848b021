package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.event.model.StringHelpers
import com.squareup.moshi.internal.Util
import app.event.model.CodegenHelpers
import com.squareup.moshi.JsonReader.Options

class RankingFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RankingFilter>() {
    /**
     * Keys are camelCase here, unlike the snake_case keys of Ranking.
     */
    private val options: Options = Options.of("rankingId", "eventId", "name", "parameters")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "rankingId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val mapAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.g(
                MutableMap::class.java, String::class.java, String::class.java
            ), emptySet(), "parameters"
        )

    override fun fromJson(reader: JsonReader): RankingFilter {
        reader.j()
        var rankingId: Long? = null
        var eventId: Long? = null
        var name: String? = null
        var parameters: Map<String, String>? = null
        while (reader.x()) {
            when (reader.q0(options)) {
                // An explicit null for any field throws at once instead of being kept.
                0 -> rankingId =
                    longAdapter.fromJson(reader) ?: throw Util.m(
                        "rankingId", "rankingId", reader
                    )

                1 -> eventId =
                    longAdapter.fromJson(reader) ?: throw Util.m("eventId", "eventId", reader)

                2 -> name =
                    stringAdapter.fromJson(reader) ?: throw Util.m("name", "name", reader)

                3 -> parameters =
                    mapAdapter.fromJson(reader) ?: throw Util.m(
                        "parameters", "parameters", reader
                    )

                -1 -> {
                    reader.y0()
                    reader.A0()
                }
            }
        }
        reader.t()
        // A field missing from the object throws here. No field has a default, so no mask is
        // tracked.
        return RankingFilter(
            rankingId = rankingId ?: throw Util.g("rankingId", "rankingId", reader),
            eventId = eventId ?: throw Util.g("eventId", "eventId", reader),
            name = name ?: throw Util.g("name", "name", reader),
            parameters = parameters ?: throw Util.g("parameters", "parameters", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RankingFilter?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.j()
        writer.x("rankingId")
        // The next key, "eventId", is passed to the helper, so no separate name call comes before
        // its value.
        CodegenHelpers.writeLongThenName(
            value.rankingId,
            longAdapter,
            writer,
            "eventId"
        )
        CodegenHelpers.writeLongThenName(value.eventId, longAdapter, writer, "name")
        stringAdapter.toJson(writer, value.name)
        writer.x("parameters")
        mapAdapter.toJson(writer, value.parameters)
        writer.t()
    }

    /**
     * 35 = 20 for the prefix plus 15 for "(RankingFilter)".
     */
    override fun toString(): String =
        StringHelpers.buildWithCapacity(35, "GeneratedJsonAdapter(RankingFilter)")
}
