/*
 * Converts between JSON and ForecastDailyResponse with Moshi, as the outer layer of the daily
 * chain: the "forecastDaily" value goes to the ForecastDailyData adapter, which in turn reads the
 * "days" list of ForecastDay entries. Unknown keys are skipped, and the single property must be
 * present and non-null.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForecastDailyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ForecastDailyResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("forecastDaily")

    private val forecastDailyAdapter: JsonAdapter<ForecastDailyData> =
        moshi.adapter(ForecastDailyData::class.java, emptySet(), "forecastDaily")

    override fun fromJson(reader: JsonReader): ForecastDailyResponse? {
        reader.beginObject()

        var forecastDaily: ForecastDailyData? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A later duplicate "forecastDaily" key replaces the value parsed from an earlier
                // one.
                0 -> forecastDaily = forecastDailyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forecastDaily", "forecastDaily", reader)
            }
        }
        reader.endObject()

        return ForecastDailyResponse(
            forecastDaily = forecastDaily ?: throw Util.missingProperty("forecastDaily", "forecastDaily", reader),
        )
    }


    /**
     * Writing needs a non-null value; callers that may pass null need the nullSafe() wrapper that
     * the exception message names.
     */
    override fun toJson(writer: JsonWriter, value_: ForecastDailyResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("forecastDaily")
        forecastDailyAdapter.toJson(writer, value_.forecastDaily)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(ForecastDailyResponse)") }
}
