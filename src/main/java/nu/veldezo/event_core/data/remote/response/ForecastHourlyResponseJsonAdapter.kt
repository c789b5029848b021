/*
 * Reads and writes ForecastHourlyResponse as a JSON object whose only recognised key,
 * "forecastHourly", holds a nested object. That nested value goes to whatever adapter Moshi
 * supplies for ForecastHourlyData, so that adapter's rules for the inner object also apply here.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonReader.Options

class ForecastHourlyResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ForecastHourlyResponse>() {
  private val options: Options = Options.of("forecastHourly")

  private val forecastHourlyAdapter: JsonAdapter<ForecastHourlyData> =
      moshi.adapter(ForecastHourlyData::class.java, emptySet(), "forecastHourly")

  override fun fromJson(reader: JsonReader): ForecastHourlyResponse {
    var forecastHourly: ForecastHourlyData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 only for "forecastHourly". Every other key gives -1 and is skipped
      // together with its value, whatever that value's shape.
      when (reader.selectName(options)) {
        0 -> forecastHourly =
            forecastHourlyAdapter.fromJson(reader)
            ?: throw unexpectedNull("forecastHourly", "forecastHourly", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body without "forecastHourly" ends here with a missing-property error rather than a
    // response holding null.
    return ForecastHourlyResponse(
        forecastHourly = forecastHourly ?: throw missingProperty("forecastHourly", "forecastHourly",
        reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ForecastHourlyResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("forecastHourly")
    forecastHourlyAdapter.toJson(writer, value.forecastHourly)
    writer.endObject()
  }

  /**
   * 44 is 21 characters of prefix, 22 of the class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ForecastHourlyResponse").append(')') }
}
