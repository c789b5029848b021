/*
 * Maps TimelineHeaderComponent.Statistics to a JSON object with an optional title and a required
 * values list of BasicStatistics. Keys are matched by their index in options, and unknown keys are
 * skipped. The list is decoded by the adapter Moshi supplies for List<BasicStatistics>, and toJson
 * writes both keys in order.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonReader.Options

class TimelineHeaderComponent_StatisticsJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineHeaderComponent.Statistics>() {
    public val options: Options = Options.of(
            "title",
            "values"
    )

    public val titleAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "title")

    /**
     * Types.newParameterizedType keeps the element type, so the list adapter hands each element to
     * the BasicStatistics adapter. An empty array yields an empty list and is accepted.
     */
    public val valuesAdapter: JsonAdapter<List<BasicStatistics>> =
            moshi.adapter<List<BasicStatistics>>(Types.newParameterizedType(List::class.java,
            BasicStatistics::class.java), emptySet(), "values")

    override fun fromJson(reader: JsonReader): TimelineHeaderComponent.Statistics {
        reader.beginObject()
        var title: String? = null
        var values: List<BasicStatistics>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // title may be absent or null, and in either case the result's title is null.
                0 -> title = titleAdapter.fromJson(reader)
                1 -> values = valuesAdapter.fromJson(reader) ?: throw unexpectedNull("values",
                        "values", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // values is the only required key: if it is left out, this throws even when title was
        // read.
        return TimelineHeaderComponent.Statistics(
            title = title,
            values = values ?: throw missingProperty("values", "values", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TimelineHeaderComponent.Statistics?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("values")
        valuesAdapter.toJson(writer, value_.values)
        writer.endObject()
    }

    public override fun toString(): String {
        // 56 = 21 for the prefix, 34 for the type name and 1 for ')'.
        return buildString(56) {
            append("GeneratedJsonAdapter(").append("TimelineHeaderComponent.Statistics").append(')')
        }
    }
}
