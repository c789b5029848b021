/*
 * Converts between JSON and ForecastDailyData with Moshi, reading the required "days" array
 * through a list adapter that hands each element to the ForecastDay adapter, and skipping any
 * other key.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ForecastDailyDataJsonAdapter(moshi: Moshi) : JsonAdapter<ForecastDailyData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("days")

    /**
     * Types.newParameterizedType keeps the ForecastDay element type, so Moshi builds a list
     * adapter for that element type.
     */
    private val daysAdapter: JsonAdapter<List<ForecastDay>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ForecastDay::class.java),
            emptySet(), "days",
        )

    override fun fromJson(reader: JsonReader): ForecastDailyData? {
        reader.beginObject()

        var days: List<ForecastDay>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> days =
                    daysAdapter.fromJson(reader) ?: throw Util.unexpectedNull("days", "days", reader)
            }
        }
        reader.endObject()

        // For example, {"extra":1} reaches here with days still null and throws missingProperty,
        // while {"days":null} already threw unexpectedNull inside the loop.
        return ForecastDailyData(
            days = days ?: throw Util.missingProperty("days", "days", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ForecastDailyData?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("days")
        daysAdapter.toJson(writer, value_.days)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(ForecastDailyData)") }
}
