/*
 * Reads and writes the JSON envelope that carries one CurrentWeather under the key currentWeather,
 * passing the nested object to the CurrentWeather adapter obtained from Moshi. Any other top-level
 * keys are skipped, and a missing or null currentWeather throws.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentWeatherResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentWeatherResponse>() {
  private val options: Options = Options.of("currentWeather")

  /**
   * Nested values go through the adapter Moshi returns for CurrentWeather, so its required-field
   * checks apply inside this one.
   */
  private val currentWeatherAdapter: JsonAdapter<CurrentWeather> =
      moshi.adapter(CurrentWeather::class.java, emptySet(), "currentWeather")

  override fun fromJson(reader: JsonReader): CurrentWeatherResponse {
    var currentWeather: CurrentWeather? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          currentWeather = currentWeatherAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("currentWeather", "currentWeather", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CurrentWeatherResponse(
        currentWeather = currentWeather ?: throw Util.missingProperty("currentWeather",
        "currentWeather", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CurrentWeatherResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentWeather")
    currentWeatherAdapter.toJson(writer, value_.currentWeather)
    writer.endObject()
  }

  /**
   * 44 is the literal's length: 20 for GeneratedJsonAdapter, 22 for CurrentWeatherResponse and 2
   * for the parentheses.
   */
  override fun toString(): String =
      buildString(44) { append("GeneratedJsonAdapter(CurrentWeatherResponse)") }
}
