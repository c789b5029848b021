/*
 * Converts ForecastHourly to and from JSON with Moshi by unwrapping and rewrapping the single
 * required forecastHourly object; the ForecastHourlyData adapter handles its contents. fromJson
 * skips any other key and fails if forecastHourly is null or absent. toJson writes just that one
 * key.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ForecastHourlyJsonAdapter(moshi: Moshi) : JsonAdapter<ForecastHourly>() {

  private val options: JsonReader.Options = JsonReader.Options.of("forecastHourly")

  private val forecastHourlyAdapter = moshi.adapter<ForecastHourlyData>(ForecastHourlyData::class.java, emptySet(),
      "forecastHourly")

  override fun fromJson(reader: JsonReader): ForecastHourly {
    var forecastHourly: ForecastHourlyData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If forecastHourly appears more than once, each value overwrites the last, so the final
        // one wins.
        0 ->
          forecastHourly = forecastHourlyAdapter.fromJson(reader)
            ?: throw unexpectedNull("forecastHourly", "forecastHourly", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs after endObject, so a missing key is reported only once the whole object has
    // been consumed.
    return ForecastHourly(
        forecastHourly
    ?: throw missingProperty("forecastHourly", "forecastHourly", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ForecastHourly?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("forecastHourly")
    forecastHourlyAdapter.toJson(writer, value.forecastHourly)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ForecastHourly)"
}
