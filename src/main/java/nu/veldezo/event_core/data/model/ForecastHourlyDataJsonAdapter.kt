/*
 * Converts ForecastHourlyData to and from JSON with Moshi; both the hours list and the name are
 * required. fromJson scans the object's keys, hands the list to a List<HourlyData> adapter and the
 * name to a String adapter, and skips unknown keys. It builds the value once the object closes,
 * and toJson writes hours and then name.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ForecastHourlyDataJsonAdapter(moshi: Moshi) : JsonAdapter<ForecastHourlyData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("hours", "name")

  /**
   * How each element decodes depends on the HourlyData adapter that the Moshi instance supplies.
   */
  private val hoursAdapter =
      moshi.adapter<List<HourlyData>>(newParameterizedType(List::class.java, HourlyData::class.java),
      emptySet(), "hours")

  private val nameAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

  override fun fromJson(reader: JsonReader): ForecastHourlyData {
    var hours: List<HourlyData>? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here at once, whereas an absent key throws missingProperty only after
        // endObject. A repeated key keeps the last value.
        0 ->
            hours = hoursAdapter.fromJson(reader)
            ?: throw unexpectedNull("hours", "hours", reader)
        1 ->
            name = nameAdapter.fromJson(reader)
            ?: throw unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ForecastHourlyData(
        hours
        ?: throw missingProperty("hours", "hours", reader),
        name
        ?: throw missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ForecastHourlyData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hours")
    hoursAdapter.toJson(writer, value.hours)
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ForecastHourlyData)"
}
