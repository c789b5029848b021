/*
 * Converts a daytime forecast between a JSON object and DaytimeForecast, with fourteen required
 * fields and no defaults. fromJson walks the object once, matches each key against options by
 * index and hands the value to one of four shared per-type adapters. It collects the results in
 * nullable locals and builds the object only after endObject, when each field is checked for
 * absence. toJson writes all fourteen keys back through the same adapters. Neither direction
 * accepts null: JSON null for any field fails, and a null DaytimeForecast passed to toJson throws.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nu.veldezo.event_core.data.model.WeatherCondition

class DaytimeForecastJsonAdapter(moshi: Moshi) : JsonAdapter<DaytimeForecast>() {

    /**
     * The index of each name here is the branch number in fromJson's when, so "forecastEnd", the
     * third name, lands in branch 2. Reordering or inserting a name without renumbering the
     * branches stores values in the wrong locals.
     */
    private val options = JsonReader.Options.of(
        "cloudCover",
        "conditionCode",
        "forecastEnd",
        "forecastStart",
        "humidity",
        "precipitationAmount",
        "precipitationChance",
        "precipitationType",
        "temperatureMax",
        "temperatureMin",
        "windDirection",
        "windGustSpeedMax",
        "windSpeed",
        "windSpeedMax"
    )

    /**
     * One primitive double adapter serves all nine Double fields. The final argument only names a
     * field for Moshi's error reporting, so "cloudCover" here does not tie the adapter to that
     * field.
     */
    private val doubleAdapter = moshi.adapter<Double>(Double::class.javaPrimitiveType!!, setOf(), "cloudCover")
    private val weatherConditionAdapter = moshi.adapter<WeatherCondition>(WeatherCondition::class.java, setOf(), "conditionCode")
    private val stringAdapter = moshi.adapter<String>(String::class.java, setOf(), "forecastEnd")
    /**
     * Only windDirection uses this adapter. JsonReader's int parsing rejects a number with a
     * fraction, such as 90.5, rather than rounding it.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, setOf(), "windDirection")

    /**
     * Each local starts as null, so after the loop null means the key never appeared. A key seen
     * twice keeps its last value, because the later branch simply overwrites the local.
     */
    override fun fromJson(reader: JsonReader): DaytimeForecast {
        var cloudCover: Double? = null
        var conditionCode: WeatherCondition? = null
        var forecastEnd: String? = null
        var forecastStart: String? = null
        var humidity: Double? = null
        var precipitationAmount: Double? = null
        var precipitationChance: Double? = null
        var precipitationType: String? = null
        var temperatureMax: Double? = null
        var temperatureMin: Double? = null
        var windDirection: Int? = null
        var windGustSpeedMax: Double? = null
        var windSpeed: Double? = null
        var windSpeedMax: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the matched name in options, or -1 for any other
            // key. On -1 the name is still unread, so skipName and then skipValue are both needed
            // to step past the pair, including any nested value.
            when (reader.selectName(options)) {
                // A JSON null here becomes a JsonDataException naming the property and the reader
                // path instead of being stored. Because of this, the missing-key checks below only
                // ever see keys that never appeared.
                0 -> cloudCover = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cloudCover", "cloudCover", reader)
                1 -> conditionCode = weatherConditionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conditionCode", "conditionCode", reader)
                2 -> forecastEnd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forecastEnd", "forecastEnd", reader)
                3 -> forecastStart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forecastStart", "forecastStart", reader)
                4 -> humidity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("humidity", "humidity", reader)
                5 -> precipitationAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("precipitationAmount", "precipitationAmount", reader)
                6 -> precipitationChance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("precipitationChance", "precipitationChance", reader)
                7 -> precipitationType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("precipitationType", "precipitationType", reader)
                8 -> temperatureMax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("temperatureMax", "temperatureMax", reader)
                9 -> temperatureMin = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("temperatureMin", "temperatureMin", reader)
                10 -> windDirection = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("windDirection", "windDirection", reader)
                11 -> windGustSpeedMax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("windGustSpeedMax", "windGustSpeedMax", reader)
                12 -> windSpeed = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("windSpeed", "windSpeed", reader)
                13 -> windSpeedMax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("windSpeedMax", "windSpeedMax", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // endObject runs before the result is built, so the reader sits just past this object when
        // the caller resumes reading.
        reader.endObject()
        // Arguments go by position, so their order has to follow DaytimeForecast's constructor.
        // The Elvis checks run in this order and the first absent field is the one reported: for
        // an empty object {} the error names cloudCover. Zero values such as humidity 0.0 are
        // non-null and pass.
        return DaytimeForecast(
            cloudCover ?: throw Util.missingProperty("cloudCover", "cloudCover", reader),
            conditionCode ?: throw Util.missingProperty("conditionCode", "conditionCode", reader),
            forecastEnd ?: throw Util.missingProperty("forecastEnd", "forecastEnd", reader),
            forecastStart ?: throw Util.missingProperty("forecastStart", "forecastStart", reader),
            humidity ?: throw Util.missingProperty("humidity", "humidity", reader),
            precipitationAmount ?: throw Util.missingProperty("precipitationAmount", "precipitationAmount", reader),
            precipitationChance ?: throw Util.missingProperty("precipitationChance", "precipitationChance", reader),
            precipitationType ?: throw Util.missingProperty("precipitationType", "precipitationType", reader),
            temperatureMax ?: throw Util.missingProperty("temperatureMax", "temperatureMax", reader),
            temperatureMin ?: throw Util.missingProperty("temperatureMin", "temperatureMin", reader),
            windDirection ?: throw Util.missingProperty("windDirection", "windDirection", reader),
            windGustSpeedMax ?: throw Util.missingProperty("windGustSpeedMax", "windGustSpeedMax", reader),
            windSpeed ?: throw Util.missingProperty("windSpeed", "windSpeed", reader),
            windSpeedMax ?: throw Util.missingProperty("windSpeedMax", "windSpeedMax", reader)
        )
    }


    /**
     * value is nullable only to match JsonAdapter's signature. A null value throws, so callers
     * that may hold null wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: DaytimeForecast?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Keys go out in the same order as options.
        writer.name("cloudCover")
        doubleAdapter.toJson(writer, value.cloudCover)
        writer.name("conditionCode")
        weatherConditionAdapter.toJson(writer, value.conditionCode)
        writer.name("forecastEnd")
        stringAdapter.toJson(writer, value.forecastEnd)
        writer.name("forecastStart")
        stringAdapter.toJson(writer, value.forecastStart)
        writer.name("humidity")
        doubleAdapter.toJson(writer, value.humidity)
        writer.name("precipitationAmount")
        doubleAdapter.toJson(writer, value.precipitationAmount)
        writer.name("precipitationChance")
        doubleAdapter.toJson(writer, value.precipitationChance)
        writer.name("precipitationType")
        stringAdapter.toJson(writer, value.precipitationType)
        writer.name("temperatureMax")
        doubleAdapter.toJson(writer, value.temperatureMax)
        writer.name("temperatureMin")
        doubleAdapter.toJson(writer, value.temperatureMin)
        writer.name("windDirection")
        intAdapter.toJson(writer, value.windDirection)
        writer.name("windGustSpeedMax")
        doubleAdapter.toJson(writer, value.windGustSpeedMax)
        writer.name("windSpeed")
        doubleAdapter.toJson(writer, value.windSpeed)
        writer.name("windSpeedMax")
        doubleAdapter.toJson(writer, value.windSpeedMax)
        writer.endObject()
    }

    /**
     * The capacity 37 is the exact length of the text: 21 characters for "GeneratedJsonAdapter(",
     * 15 for the class name and 1 for the closing bracket.
     */
    override fun toString() = buildString(37) { append("GeneratedJsonAdapter(DaytimeForecast)") }

}
