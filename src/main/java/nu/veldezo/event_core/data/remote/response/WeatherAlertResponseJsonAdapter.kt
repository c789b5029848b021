/*
 * Reads and writes the top-level wrapper object, whose single required key "weatherAlerts" is
 * passed to the WeatherAlertData adapter resolved from Moshi, while any other key is skipped. A
 * JSON null value fails at once, an absent key fails only after endObject, and passing a null
 * WeatherAlertResponse to toJson throws.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WeatherAlertResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WeatherAlertResponse>() {

    private val options = JsonReader.Options.of("weatherAlerts")

    /**
     * Construction fails if Moshi cannot resolve an adapter for WeatherAlertData.
     */
    private val weatherAlertDataAdapter = moshi.adapter<WeatherAlertData>(WeatherAlertData::class.java, emptySet(), "weatherAlerts")

    override fun fromJson(reader: JsonReader): WeatherAlertResponse? {
        var weatherAlerts: WeatherAlertData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If the key repeats, the last decoded object is kept.
                    weatherAlerts = weatherAlertDataAdapter.fromJson(reader)
                    if (weatherAlerts == null) {
                        throw Util.unexpectedNull("weatherAlerts", "weatherAlerts", reader)
                    }
                }
            }
        }
        reader.endObject()
        return WeatherAlertResponse(
            weatherAlerts = weatherAlerts ?: throw Util.missingProperty("weatherAlerts", "weatherAlerts", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: WeatherAlertResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("weatherAlerts")
        weatherAlertDataAdapter.toJson(writer, value_.weatherAlerts)
        writer.endObject()
    }

    /**
     * Capacity 42 is the exact length: 21 for "GeneratedJsonAdapter(", 20 for
     * "WeatherAlertResponse" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 42) {
        append("GeneratedJsonAdapter(")
        append("WeatherAlertResponse")
        append(')')
    }
}
