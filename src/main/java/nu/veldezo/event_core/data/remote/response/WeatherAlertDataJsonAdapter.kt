/*
 * Reads and writes WeatherAlertData as a JSON object with the keys "alerts" and "detailsUrl".
 * fromJson collects each known key into a local, skips unknown keys, and builds the object only
 * after the closing brace. toJson writes both keys in a fixed order, handing the list and the
 * string to adapters taken from Moshi at construction.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class WeatherAlertDataJsonAdapter(moshi: Moshi) : JsonAdapter<WeatherAlertData>() {
  /**
   * selectName returns a key's position in this list, so branch 0 in fromJson means "alerts" and
   * branch 1 means "detailsUrl"; reordering the list means renumbering those branches.
   */
  private val options: Options = Options.of("alerts", "detailsUrl")

  private val nullableListOfWeatherAlertAdapter: JsonAdapter<List<WeatherAlert>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WeatherAlert::class.java),
      emptySet(), "weatherAlerts")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "detailsUrl")

  /**
   * Capacity 38 is the exact result length: 21 for "GeneratedJsonAdapter(", 16 for
   * "WeatherAlertData" and 1 for ")".
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("WeatherAlertData").append(')')
  }

  // DESERIALIZATION: Converts the JSON object into a WeatherAlertData
  public override fun fromJson(reader: JsonReader): WeatherAlertData {
    // Null means the key has not been seen yet; a repeated key simply overwrites the earlier
    // value.
    var weatherAlerts: List<WeatherAlert>? = null
    var detailsUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // MAPPING: If JSON key is "alerts", assign it to the weatherAlerts variable
        0 -> weatherAlerts = nullableListOfWeatherAlertAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("weatherAlerts", "alerts", reader)
        1 -> detailsUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailsUrl",
            "detailsUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked only after the whole object is read, so key order does not matter;
    // {"detailsUrl":"x"} fails here because alerts is absent.
    return WeatherAlertData(
        weatherAlerts = weatherAlerts ?: throw Util.missingProperty("weatherAlerts", "alerts",
        reader),
        detailsUrl = detailsUrl ?: throw Util.missingProperty("detailsUrl", "detailsUrl", reader)
    )
  }

  // SERIALIZATION: Converts a Kotlin object back into a JSON string
  override fun toJson(writer: JsonWriter, value: WeatherAlertData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alerts")
    nullableListOfWeatherAlertAdapter.toJson(writer, value.weatherAlerts)
    writer.name("detailsUrl")
    stringAdapter.toJson(writer, value.detailsUrl)
    writer.endObject()
  }
}
