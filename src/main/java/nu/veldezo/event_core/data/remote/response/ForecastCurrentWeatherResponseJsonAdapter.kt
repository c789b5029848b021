/*
 * Converts between JSON and ForecastCurrentWeatherResponse with Moshi. It reads an object whose
 * only recognised key is "currentWeather" and passes that value to Moshi's CurrentWeatherData
 * adapter, holding it in a nullable local until the object closes. toJson writes the same single
 * key back.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForecastCurrentWeatherResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ForecastCurrentWeatherResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("currentWeather")

    private val currentWeatherAdapter: JsonAdapter<CurrentWeatherData> =
        moshi.adapter(CurrentWeatherData::class.java, emptySet(), "currentWeather")

    override fun fromJson(reader: JsonReader): ForecastCurrentWeatherResponse? {
        reader.beginObject()

        var currentWeather: CurrentWeatherData? = null

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key; a repeated
            // "currentWeather" key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> currentWeather =
                    currentWeatherAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currentWeather",
                        "currentWeather",
                        reader
                    )
            }
        }
        reader.endObject()

        // A JSON null for the key already failed above with unexpectedNull, while an absent key
        // arrives here still null and fails with missingProperty, so neither case yields a partial
        // response.
        return ForecastCurrentWeatherResponse(
            currentWeather = currentWeather
                ?: throw Util.missingProperty("currentWeather", "currentWeather", reader)
        )
    }


    override fun toJson(
        writer: JsonWriter,
        value_: ForecastCurrentWeatherResponse?,
    ) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("currentWeather")
        currentWeatherAdapter.toJson(writer, value_.currentWeather)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(ForecastCurrentWeatherResponse)") }
}
