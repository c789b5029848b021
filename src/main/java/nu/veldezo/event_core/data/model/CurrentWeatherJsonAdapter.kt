/*
 * Converts between JSON objects and CurrentWeather using Moshi's streaming reader and writer.
 * fromJson walks the object once and matches each key against a fixed Options table. It decodes
 * each value through one of five per-type adapters fetched from the Moshi instance at
 * construction. Values collect in nullable locals, and the object is built only after endObject,
 * when every field must have been seen. toJson writes the twenty keys back in one fixed order
 * through the same adapters, and the adapter holds no per-call state.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Needs a Moshi instance that can supply adapters for WeatherCondition and the basic types,
 * because every lookup runs in the field initializers during construction.
 */
class CurrentWeatherJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentWeather>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson are keyed
   * on those positions: "asOf" is 0, "name" is 8 and "windSpeed" is 19. Inserting or reordering a
   * name here shifts every later index and routes values into the wrong fields.
   */
  private val options: Options = Options.of("asOf", "cloudCover",
      "cloudCoverHighAltPct", "cloudCoverLowAltPct", "cloudCoverMidAltPct", "conditionCode",
      "daylight", "humidity", "name", "precipitationIntensity", "pressure", "pressureTrend",
      "temperature", "temperatureApparent", "temperatureDewPoint", "uvIndex", "visibility",
      "windDirection", "windGust", "windSpeed")

  /**
   * One String adapter serves asOf, name and pressureTrend; the trailing "asOf" only labels this
   * lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "asOf")

  /**
   * Shared by all thirteen Double fields.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "cloudCover")

  /**
   * How condition codes map to WeatherCondition values is decided by the adapter Moshi holds for
   * that type, not here.
   */
  private val weatherConditionAdapter: JsonAdapter<WeatherCondition> =
      moshi.adapter(WeatherCondition::class.java, emptySet(), "conditionCode")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "daylight")

  /**
   * Shared by uvIndex and windDirection.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "uvIndex")

  /**
   * Every local starts as null and stays null until its key is read, so after the loop a null
   * means the key never appeared. A key repeated in the input overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): CurrentWeather {
    var name: String? = null
    var asOf: String? = null
    var conditionCode: WeatherCondition? = null
    var daylight: Boolean? = null
    var temperature: Double? = null
    var temperatureApparent: Double? = null
    var humidity: Double? = null
    var temperatureDewPoint: Double? = null
    var pressure: Double? = null
    var pressureTrend: String? = null
    var windSpeed: Double? = null
    var windGust: Double? = null
    var windDirection: Int? = null
    var uvIndex: Int? = null
    var visibility: Double? = null
    var cloudCover: Double? = null
    var cloudCoverHighAltPct: Double? = null
    var cloudCoverLowAltPct: Double? = null
    var cloudCoverMidAltPct: Double? = null
    var precipitationIntensity: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1 when the key is unknown. The branches are listed
      // in a different order than the table, so each one matches by number; for example, a
      // "humidity" key yields 7 and lands in the humidity branch.
      when (reader.selectName(options)) {
        // An explicit JSON null for any field throws at once through unexpectedNull, naming the
        // field and the reader's path, instead of being treated as an absent key.
        8 ->
          name = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("name", "name", reader)
        0 ->
          asOf = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("asOf", "asOf", reader)
        5 ->
          conditionCode = weatherConditionAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("conditionCode", "conditionCode", reader)
        6 ->
          daylight = booleanAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("daylight", "daylight", reader)
        12 ->
          temperature = doubleAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("temperature", "temperature", reader)
        13 ->
          temperatureApparent = doubleAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("temperatureApparent", "temperatureApparent",
              reader)
        7 ->
          humidity = doubleAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("humidity", "humidity", reader)
        14 ->
          temperatureDewPoint = doubleAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("temperatureDewPoint", "temperatureDewPoint",
              reader)
        10 ->
          pressure = doubleAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("pressure", "pressure", reader)
        11 ->
          pressureTrend = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("pressureTrend", "pressureTrend", reader)
        19 ->
          windSpeed = doubleAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("windSpeed", "windSpeed", reader)
        18 ->
          windGust = doubleAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("windGust", "windGust", reader)
        17 ->
          windDirection = intAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("windDirection", "windDirection", reader)
        15 -> uvIndex = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("uvIndex", "uvIndex", reader)
        16 ->
          visibility = doubleAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("visibility", "visibility", reader)
        1 ->
          cloudCover = doubleAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("cloudCover", "cloudCover", reader)
        2 ->
          cloudCoverHighAltPct = doubleAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("cloudCoverHighAltPct", "cloudCoverHighAltPct",
              reader)
        3 ->
          cloudCoverLowAltPct = doubleAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("cloudCoverLowAltPct", "cloudCoverLowAltPct",
              reader)
        4 ->
          cloudCoverMidAltPct = doubleAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("cloudCoverMidAltPct", "cloudCoverMidAltPct",
              reader)
        9 ->
          precipitationIntensity = doubleAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("precipitationIntensity",
              "precipitationIntensity", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unmatched key and skipValue drops its whole value, including nested
          // objects or arrays, which leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    // Closing the object before the checks below leaves the reader just past this object, which
    // matters when an enclosing adapter such as CurrentWeatherResponseJsonAdapter continues
    // reading.
    reader.endObject()
    // Arguments are evaluated in the order written here, which is alphabetical, so when several
    // keys are missing the error names the first one in that order. For example, an input lacking
    // both "name" and "cloudCover" reports cloudCover.
    return CurrentWeather(
        asOf = asOf ?: throw Util.missingProperty("asOf", "asOf", reader),
        cloudCover = cloudCover
                     ?: throw Util.missingProperty("cloudCover", "cloudCover", reader),
        cloudCoverHighAltPct = cloudCoverHighAltPct ?: throw Util.missingProperty(
            "cloudCoverHighAltPct", "cloudCoverHighAltPct", reader),
        cloudCoverLowAltPct = cloudCoverLowAltPct ?: throw Util.missingProperty(
            "cloudCoverLowAltPct", "cloudCoverLowAltPct", reader),
        cloudCoverMidAltPct = cloudCoverMidAltPct ?: throw Util.missingProperty(
            "cloudCoverMidAltPct", "cloudCoverMidAltPct", reader),
        conditionCode = conditionCode ?: throw Util.missingProperty("conditionCode",
        "conditionCode", reader),
        daylight = daylight ?: throw Util.missingProperty("daylight", "daylight", reader),
        humidity = humidity ?: throw Util.missingProperty("humidity", "humidity", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        precipitationIntensity = precipitationIntensity ?: throw Util.missingProperty(
            "precipitationIntensity", "precipitationIntensity", reader),
        pressure = pressure ?: throw Util.missingProperty("pressure", "pressure", reader),
        pressureTrend = pressureTrend
                        ?: throw Util.missingProperty("pressureTrend", "pressureTrend",
                                                                reader),
        temperature = temperature
                      ?: throw Util.missingProperty("temperature", "temperature", reader),
        temperatureApparent = temperatureApparent ?: throw Util.missingProperty(
            "temperatureApparent", "temperatureApparent", reader),
        temperatureDewPoint = temperatureDewPoint ?: throw Util.missingProperty(
            "temperatureDewPoint", "temperatureDewPoint", reader),
        uvIndex = uvIndex ?: throw Util.missingProperty("uvIndex", "uvIndex", reader),
        visibility = visibility ?: throw Util.missingProperty("visibility", "visibility",
                                                                        reader),
        windDirection = windDirection ?: throw Util.missingProperty("windDirection",
        "windDirection", reader),
        windGust = windGust ?: throw Util.missingProperty("windGust", "windGust", reader),
        windSpeed = windSpeed ?: throw Util.missingProperty("windSpeed", "windSpeed",
                                                                      reader)
    )
  }

  /**
   * Writes all twenty keys in the same order as the options table. Every property is non-null, so
   * no key is ever omitted.
   */
  override fun toJson(writer: JsonWriter, value_: CurrentWeather?) {
    if (value_ == null) {
      // A null value is refused here. Callers that need to write null must wrap this adapter with
      // nullSafe(), which handles null before this method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("asOf")
    stringAdapter.toJson(writer, value_.asOf)
    writer.name("cloudCover")
    doubleAdapter.toJson(writer, value_.cloudCover)
    writer.name("cloudCoverHighAltPct")
    doubleAdapter.toJson(writer, value_.cloudCoverHighAltPct)
    writer.name("cloudCoverLowAltPct")
    doubleAdapter.toJson(writer, value_.cloudCoverLowAltPct)
    writer.name("cloudCoverMidAltPct")
    doubleAdapter.toJson(writer, value_.cloudCoverMidAltPct)
    writer.name("conditionCode")
    weatherConditionAdapter.toJson(writer, value_.conditionCode)
    writer.name("daylight")
    booleanAdapter.toJson(writer, value_.daylight)
    writer.name("humidity")
    doubleAdapter.toJson(writer, value_.humidity)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("precipitationIntensity")
    doubleAdapter.toJson(writer, value_.precipitationIntensity)
    writer.name("pressure")
    doubleAdapter.toJson(writer, value_.pressure)
    writer.name("pressureTrend")
    stringAdapter.toJson(writer, value_.pressureTrend)
    writer.name("temperature")
    doubleAdapter.toJson(writer, value_.temperature)
    writer.name("temperatureApparent")
    doubleAdapter.toJson(writer, value_.temperatureApparent)
    writer.name("temperatureDewPoint")
    doubleAdapter.toJson(writer, value_.temperatureDewPoint)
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
   * The capacity of 36 is exactly the length of the literal: 20 for GeneratedJsonAdapter, 14 for
   * CurrentWeather and 2 for the parentheses.
   */
  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(CurrentWeather)") }
}
