/*
 * Converts between JSON and ForecastDay with Moshi, turning a flat object of fourteen keys into
 * the data class and back. fromJson walks the keys once, routes each by its index in options to
 * one of six shared adapters and stores the result in a nullable local; after the object closes,
 * every local is checked and the data class is built. toJson writes the same fourteen keys in
 * options order. Adapters are looked up once at construction, so the Moshi instance must already
 * supply each type, ZonedDateTime included, when this adapter is created.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.WeatherCondition

class ForecastDayJsonAdapter(moshi: Moshi) : JsonAdapter<ForecastDay>() {

    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * depend on this exact order; inserting or reordering a name without renumbering the branches
     * sends values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "conditionCode",
        "forecastEnd",
        "forecastStart",
        "maxUvIndex",
        "precipitationAmount",
        "precipitationChance",
        "precipitationType",
        "sunrise",
        "temperatureMax",
        "temperatureMin",
        "windGustSpeedMax",
        "windSpeedAvg",
        "windSpeedMax",
        "daytimeForecast"
    )

    private val conditionCodeAdapter: JsonAdapter<WeatherCondition> =
        moshi.adapter(WeatherCondition::class.java, emptySet(), "conditionCode")

    /**
     * One ZonedDateTime adapter serves both forecastEnd and forecastStart, even though only
     * "forecastEnd" is passed as the name.
     */
    private val dateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "forecastEnd")

    /**
     * Int::class.javaPrimitiveType asks Moshi for its primitive int adapter, while the Int? local
     * below still lets an unseen key stay null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "maxUvIndex")

    /**
     * Shared by all seven Double properties: precipitationAmount, precipitationChance,
     * temperatureMax, temperatureMin, windGustSpeedMax, windSpeedAvg and windSpeedMax.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "precipitationAmount")

    /**
     * Shared by precipitationType and sunrise.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "precipitationType")

    private val daytimeForecastAdapter: JsonAdapter<DaytimeForecast> =
        moshi.adapter(DaytimeForecast::class.java, emptySet(), "daytimeForecast")


    /**
     * The return type is non-null because every path either constructs a ForecastDay or throws.
     */
    override fun fromJson(reader: JsonReader): ForecastDay {
        reader.beginObject()

        // Null here means "not yet seen", which lets the final construction tell a missing key
        // apart from one that was read.
        var conditionCode: WeatherCondition? = null
        var forecastEnd: ZonedDateTime? = null
        var forecastStart: ZonedDateTime? = null
        var maxUvIndex: Int? = null
        var precipitationAmount: Double? = null
        var precipitationChance: Double? = null
        var precipitationType: String? = null
        var sunrise: String? = null
        var temperatureMax: Double? = null
        var temperatureMin: Double? = null
        var windGustSpeedMax: Double? = null
        var windSpeedAvg: Double? = null
        var windSpeedMax: Double? = null
        var daytimeForecast: DaytimeForecast? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Every branch throws unexpectedNull when its key is present with a JSON null, so
                // no null reaches the non-null constructor; a repeated key simply overwrites the
                // earlier value.
                0 -> conditionCode =
                    conditionCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "conditionCode",
                        "conditionCode",
                        reader
                    )

                // forecastEnd and forecastStart go through the same adapter, so both accept the
                // same date-time format.
                1 -> forecastEnd = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "forecastEnd",
                    "forecastEnd",
                    reader
                )

                2 -> forecastStart = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "forecastStart",
                    "forecastStart",
                    reader
                )

                3 -> maxUvIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "maxUvIndex",
                    "maxUvIndex",
                    reader
                )

                4 -> precipitationAmount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("precipitationAmount", "precipitationAmount", reader)

                5 -> precipitationChance = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("precipitationChance", "precipitationChance", reader)

                6 -> precipitationType =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "precipitationType",
                        "precipitationType",
                        reader
                    )

                7 -> sunrise = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sunrise",
                    "sunrise",
                    reader
                )

                8 -> temperatureMax = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("temperatureMax", "temperatureMax", reader)

                9 -> temperatureMin = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("temperatureMin", "temperatureMin", reader)

                10 -> windGustSpeedMax = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("windGustSpeedMax", "windGustSpeedMax", reader)

                11 -> windSpeedAvg = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("windSpeedAvg", "windSpeedAvg", reader)

                12 -> windSpeedMax = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("windSpeedMax", "windSpeedMax", reader)

                13 -> daytimeForecast =
                    daytimeForecastAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "daytimeForecast",
                        "daytimeForecast",
                        reader
                    )
            }
        }
        // endObject follows the loop so the reader sits past this object before the caller reads
        // the next element of the days array.
        reader.endObject()

        // Named arguments are evaluated in source order, so when several keys are absent the error
        // names the first in this list; for example, missing conditionCode and sunrise reports
        // conditionCode.
        return ForecastDay(
            conditionCode =
            conditionCode ?: throw Util.missingProperty("conditionCode", "conditionCode", reader),
            forecastEnd =
            forecastEnd ?: throw Util.missingProperty("forecastEnd", "forecastEnd", reader),
            forecastStart =
            forecastStart ?: throw Util.missingProperty("forecastStart", "forecastStart", reader),
            maxUvIndex =
            maxUvIndex ?: throw Util.missingProperty("maxUvIndex", "maxUvIndex", reader),
            precipitationAmount =
            precipitationAmount ?: throw Util.missingProperty("precipitationAmount", "precipitationAmount", reader),
            precipitationChance =
            precipitationChance ?: throw Util.missingProperty("precipitationChance", "precipitationChance", reader),
            precipitationType =
            precipitationType ?: throw Util.missingProperty("precipitationType", "precipitationType", reader),
            sunrise =
            sunrise ?: throw Util.missingProperty("sunrise", "sunrise", reader),
            temperatureMax =
            temperatureMax ?: throw Util.missingProperty("temperatureMax", "temperatureMax", reader),
            temperatureMin =
            temperatureMin ?: throw Util.missingProperty("temperatureMin", "temperatureMin", reader),
            windGustSpeedMax =
            windGustSpeedMax ?: throw Util.missingProperty("windGustSpeedMax", "windGustSpeedMax", reader),
            windSpeedAvg =
            windSpeedAvg ?: throw Util.missingProperty("windSpeedAvg", "windSpeedAvg", reader),
            windSpeedMax =
            windSpeedMax ?: throw Util.missingProperty("windSpeedMax", "windSpeedMax", reader),
            daytimeForecast =
            daytimeForecast ?: throw Util.missingProperty("daytimeForecast", "daytimeForecast", reader),
        )
    }


    override fun toJson(
        writer: JsonWriter,
        value_: ForecastDay?,
    ) {
        // Writing needs a non-null value; nullable contexts need the nullSafe() wrapper that the
        // message names.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Keys are written in the same order as options, each through the same adapter that
        // fromJson uses for that key.
        writer.beginObject()
        writer.name("conditionCode")
        conditionCodeAdapter.toJson(writer, value_.conditionCode)
        writer.name("forecastEnd")
        dateTimeAdapter.toJson(writer, value_.forecastEnd)
        writer.name("forecastStart")
        dateTimeAdapter.toJson(writer, value_.forecastStart)
        writer.name("maxUvIndex")
        intAdapter.toJson(writer, (value_.maxUvIndex))
        writer.name("precipitationAmount")
        doubleAdapter.toJson(writer, (value_.precipitationAmount))
        writer.name("precipitationChance")
        doubleAdapter.toJson(writer, (value_.precipitationChance))
        writer.name("precipitationType")
        stringAdapter.toJson(writer, value_.precipitationType)
        writer.name("sunrise")
        stringAdapter.toJson(writer, value_.sunrise)
        writer.name("temperatureMax")
        doubleAdapter.toJson(writer, (value_.temperatureMax))
        writer.name("temperatureMin")
        doubleAdapter.toJson(writer, (value_.temperatureMin))
        writer.name("windGustSpeedMax")
        doubleAdapter.toJson(writer, (value_.windGustSpeedMax))
        writer.name("windSpeedAvg")
        doubleAdapter.toJson(writer, (value_.windSpeedAvg))
        writer.name("windSpeedMax")
        doubleAdapter.toJson(writer, (value_.windSpeedMax))
        writer.name("daytimeForecast")
        daytimeForecastAdapter.toJson(writer, value_.daytimeForecast)
        writer.endObject()
    }

    /**
     * The capacity 33 equals the length of the fixed string, so the builder never has to grow.
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(ForecastDay)") }
}
