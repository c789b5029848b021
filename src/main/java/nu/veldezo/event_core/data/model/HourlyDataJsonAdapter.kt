/*
 * Converts HourlyData to and from a JSON object of eighteen keys with Moshi. The constructor gets
 * six delegate adapters from the given Moshi, one per value type, and fromJson and toJson share
 * them; all eleven Double properties go through doubleAdapter, and both String properties go
 * through stringAdapter. fromJson collects values into nullable locals in whatever order the keys
 * arrive and skips unknown keys. Only after the closing brace does it check that each property was
 * seen, throwing missingProperty if one was not; a JSON null for a key that is present throws
 * unexpectedNull at once. toJson writes every key in the options order.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonReader.Options
import java.time.ZonedDateTime

public class HourlyDataJsonAdapter(moshi: Moshi) : JsonAdapter<HourlyData>() {
  /**
   * Each name's position in this table is its branch number in fromJson, from cloudCover at 0 to
   * windSpeed at 17, so any change to this list must be matched in the when branches.
   */
  private val options: Options = Options.of("cloudCover", "conditionCode", "daylight",
      "forecastStart", "humidity", "precipitationAmount", "precipitationChance",
      "precipitationIntensity", "precipitationType", "pressure", "pressureTrend", "temperature",
      "temperatureApparent", "uvIndex", "visibility", "windDirection", "windGust", "windSpeed")

  /**
   * Serves all eleven Double properties; the name argument only labels Moshi's lookup errors.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "cloudCover")

  /**
   * Comes from the Moshi instance, so how conditionCode is encoded depends on what that instance
   * provides for WeatherCondition.
   */
  private val weatherConditionAdapter: JsonAdapter<WeatherCondition> =
      moshi.adapter(WeatherCondition::class.java, emptySet(), "conditionCode")

  /**
   * Primitive boolean adapter, used only for daylight.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "daylight")

  /**
   * Needs a ZonedDateTime adapter registered on the Moshi passed in, because Moshi provides none
   * for java.time types; without one, building this adapter fails.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "forecastStart")

  /**
   * Shared by precipitationType and pressureTrend, which are read as plain strings and not checked
   * against any set of values.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "precipitationType")

  /**
   * Shared by uvIndex and windDirection.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "uvIndex")

  /**
   * Reads one JSON object whose keys may come in any order. A repeated key overwrites its earlier
   * value, and keys outside options are skipped along with their values.
   */
  public override fun fromJson(reader: JsonReader): HourlyData {
    var cloudCover: Double? = null
    var conditionCode: WeatherCondition? = null
    var daylight: Boolean? = null
    var forecastStart: ZonedDateTime? = null
    var humidity: Double? = null
    var precipitationAmount: Double? = null
    var precipitationChance: Double? = null
    var precipitationIntensity: Double? = null
    var precipitationType: String? = null
    var pressure: Double? = null
    var pressureTrend: String? = null
    var temperature: Double? = null
    var temperatureApparent: Double? = null
    var uvIndex: Int? = null
    var visibility: Double? = null
    var windDirection: Int? = null
    var windGust: Double? = null
    var windSpeed: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 for a name
      // that is not in the table.
      when (reader.selectName(options)) {
        0 -> {
          cloudCover = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("cloudCover",
              "cloudCover", reader)
        }

        1 -> {
          // conditionCode is decoded entirely by weatherConditionAdapter; a null result fails here
          // with the key's path.
          conditionCode = weatherConditionAdapter.fromJson(reader) ?: throw unexpectedNull("conditionCode", "conditionCode", reader)
        }

        2 -> {
          daylight = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("daylight", "daylight",
              reader)
        }

        3 -> {
          forecastStart = zonedDateTimeAdapter.fromJson(reader) ?: throw unexpectedNull("forecastStart", "forecastStart", reader)
        }

        4 -> {
          humidity = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("humidity", "humidity",
              reader)
        }

        5 -> {
          precipitationAmount = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("precipitationAmount", "precipitationAmount", reader)
        }

        6 -> {
          precipitationChance = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("precipitationChance", "precipitationChance", reader)
        }

        7 -> {
          precipitationIntensity = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("precipitationIntensity", "precipitationIntensity", reader)
        }

        8 -> {
          // Any string value is accepted here, including an empty one.
          precipitationType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("precipitationType", "precipitationType", reader)
        }

        9 -> {
          pressure = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("pressure", "pressure",
              reader)
        }

        10 -> {
          pressureTrend = stringAdapter.fromJson(reader) ?: throw unexpectedNull("pressureTrend", "pressureTrend", reader)
        }

        11 -> {
          temperature = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("temperature",
              "temperature", reader)
        }

        12 -> {
          temperatureApparent = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("temperatureApparent", "temperatureApparent", reader)
        }

        13 -> {
          // uvIndex and windDirection use intAdapter, so their JSON numbers must be whole: 3.0
          // reads as 3, while 3.5 is rejected by the reader.
          uvIndex = intAdapter.fromJson(reader) ?: throw unexpectedNull("uvIndex", "uvIndex",
              reader)
        }

        14 -> {
          visibility = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("visibility",
              "visibility", reader)
        }

        15 -> {
          windDirection = intAdapter.fromJson(reader) ?: throw unexpectedNull("windDirection",
              "windDirection", reader)
        }

        16 -> {
          windGust = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("windGust", "windGust",
              reader)
        }

        17 -> {
          windSpeed = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("windSpeed",
              "windSpeed", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is closed before the presence checks, so every key has been consumed before a
    // missing one is reported.
    reader.endObject()
    // A local that is still null here means its key never appeared, and the checks run in the
    // order the arguments are written. So if both humidity and windSpeed are absent, the error
    // names humidity.
    return HourlyData(
        cloudCover = cloudCover ?: throw missingProperty("cloudCover", "cloudCover", reader),
        conditionCode = conditionCode ?: throw missingProperty("conditionCode", "conditionCode",
            reader),
        daylight = daylight ?: throw missingProperty("daylight", "daylight", reader),
        forecastStart = forecastStart ?: throw missingProperty("forecastStart", "forecastStart",
            reader),
        humidity = humidity ?: throw missingProperty("humidity", "humidity", reader),
        precipitationAmount = precipitationAmount ?: throw
            missingProperty("precipitationAmount", "precipitationAmount", reader),
        precipitationChance = precipitationChance ?: throw
            missingProperty("precipitationChance", "precipitationChance", reader),
        precipitationIntensity = precipitationIntensity ?: throw
            missingProperty("precipitationIntensity", "precipitationIntensity", reader),
        precipitationType = precipitationType ?: throw
            missingProperty("precipitationType", "precipitationType", reader),
        pressure = pressure ?: throw missingProperty("pressure", "pressure", reader),
        pressureTrend = pressureTrend ?: throw missingProperty("pressureTrend", "pressureTrend",
            reader),
        temperature = temperature ?: throw missingProperty("temperature", "temperature", reader),
        temperatureApparent = temperatureApparent ?: throw
            missingProperty("temperatureApparent", "temperatureApparent", reader),
        uvIndex = uvIndex ?: throw missingProperty("uvIndex", "uvIndex", reader),
        visibility = visibility ?: throw missingProperty("visibility", "visibility", reader),
        windDirection = windDirection ?: throw missingProperty("windDirection", "windDirection",
            reader),
        windGust = windGust ?: throw missingProperty("windGust", "windGust", reader),
        windSpeed = windSpeed ?: throw missingProperty("windSpeed", "windSpeed", reader)
    )
  }

  /**
   * Rejects a null value instead of writing a JSON null; a nullable field needs this adapter
   * wrapped with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: HourlyData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eighteen keys are written every time, in the options order, regardless of the order they
    // were read in.
    writer.beginObject()
    writer.name("cloudCover")
    doubleAdapter.toJson(writer, value_.cloudCover)
    writer.name("conditionCode")
    weatherConditionAdapter.toJson(writer, value_.conditionCode)
    writer.name("daylight")
    booleanAdapter.toJson(writer, value_.daylight)
    writer.name("forecastStart")
    zonedDateTimeAdapter.toJson(writer, value_.forecastStart)
    writer.name("humidity")
    doubleAdapter.toJson(writer, value_.humidity)
    writer.name("precipitationAmount")
    doubleAdapter.toJson(writer, value_.precipitationAmount)
    writer.name("precipitationChance")
    doubleAdapter.toJson(writer, value_.precipitationChance)
    writer.name("precipitationIntensity")
    doubleAdapter.toJson(writer, value_.precipitationIntensity)
    writer.name("precipitationType")
    stringAdapter.toJson(writer, value_.precipitationType)
    writer.name("pressure")
    doubleAdapter.toJson(writer, value_.pressure)
    writer.name("pressureTrend")
    stringAdapter.toJson(writer, value_.pressureTrend)
    writer.name("temperature")
    doubleAdapter.toJson(writer, value_.temperature)
    writer.name("temperatureApparent")
    doubleAdapter.toJson(writer, value_.temperatureApparent)
    writer.name("uvIndex")
    intAdapter.toJson(writer, value_.uvIndex)
    writer.name("visibility")
    doubleAdapter.toJson(writer, value_.visibility)
    writer.name("windDirection")
    intAdapter.toJson(writer, value_.windDirection)
    writer.name("windGust")
    doubleAdapter.toJson(writer, value_.windGust)
    writer.name("windSpeed")
    doubleAdapter.toJson(writer, value_.windSpeed)
    writer.endObject()
  }

  /**
   * The capacity 32 equals the output length: 21 characters for the prefix with its opening
   * parenthesis, 10 for HourlyData and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("HourlyData").append(')') } 
}
