/*
 * Converts between a JSON object with a single "hours" array and ForecastHourlyData. fromJson
 * scans the keys into a nullable local and builds the object only after endObject. toJson writes
 * that one field back.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import nu.veldezo.event_core.data.model.HourlyData
import com.squareup.moshi.JsonReader.Options

class ForecastHourlyDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ForecastHourlyData>() {
  private val options: Options = Options.of("hours")

  /**
   * Built from the parameterized type List<HourlyData>, so each array element goes through
   * whatever adapter Moshi holds for HourlyData.
   */
  private val hoursAdapter: JsonAdapter<List<HourlyData>> =
      moshi.adapter(newParameterizedType(List::class.java,
      HourlyData::class.java), emptySet(), "hours")

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): ForecastHourlyData {
    var hours: List<HourlyData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and gives an empty list, but a JSON null throws. If "hours"
        // appears twice, the later value wins.
        0 -> hours = hoursAdapter.fromJson(reader) ?: throw unexpectedNull("hours", "hours", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"x":1} skips "x" and then throws here, because hours is still null.
    return ForecastHourlyData(
        hours = hours ?: throw missingProperty("hours", "hours", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ForecastHourlyData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hours")
    hoursAdapter.toJson(writer, value.hours)
    writer.endObject()
  }

  /**
   * 40 is the exact length built here: 21 characters of prefix, 18 of the class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ForecastHourlyData").append(')') }
}
