/*
 * Converts LastPassing to and from a JSON object by hand, handing each value to an adapter taken
 * from the supplied Moshi instance. fromJson walks the object once and stores each recognised
 * field in a local variable, then checks the required fields before building the result. toJson
 * writes all three fields in a fixed order. The options list and the when branches must stay
 * aligned, because selectName returns a position in that list.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.time.Duration
import java.time.ZonedDateTime

class LastPassingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LastPassing>() {

    private val options: Options = Options.of(
        "distance_from_start",
        "passing_time",
        "delayed_time",
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!,
        emptySet(),
        "distance_from_start",
    )
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "passing_time")
    private val durationAdapter: JsonAdapter<Duration?> =
        moshi.adapter(Duration::class.java, emptySet(), "delayed_time")

    override fun fromJson(reader: JsonReader): LastPassing {
        reader.beginObject()

        var distanceFromStart: Double? = null
        var passingTime: ZonedDateTime? = null
        var delayedTime: Duration? = null

        while (reader.hasNext()) {
            // A return of -1 means the name is not in options. The name and its whole value,
            // nested objects or arrays included, are skipped, so an unknown field does not fail
            // the parse.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> distanceFromStart = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("distance_from_start", "distance_from_start", reader)

                1 -> passingTime = zonedDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("passing_time", "passing_time", reader)

                // delayed_time may be absent or null, and both leave delayedTime null. In every
                // branch, a repeated key overwrites the earlier value.
                2 -> delayedTime = durationAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // The required fields are checked only after endObject. A missing key therefore fails here
        // with missingProperty, while an explicit null has already failed inside the loop with
        // unexpectedNull.
        if (distanceFromStart == null) throw Util.missingProperty(
            "distance_from_start", "distance_from_start", reader
        )
        if (passingTime == null) throw Util.missingProperty("passing_time", "passing_time", reader)

        return LastPassing(
            distanceFromStart = distanceFromStart,
            passingTime = passingTime,
            delayedTime = delayedTime,
        )
    }

    override fun toJson(writer: JsonWriter, value: LastPassing?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("distance_from_start")
        doubleAdapter.toJson(writer, value.distanceFromStart)
        writer.name("passing_time")
        zonedDateTimeAdapter.toJson(writer, value.passingTime)
        writer.name("delayed_time")
        durationAdapter.toJson(writer, value.delayedTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LastPassing)"
}
