/*
 * Converts SplitX to and from a JSON object with six fields. It uses one cached adapter per value
 * type, each resolved from the Moshi passed in. fromJson walks the object once, matching each name
 * to an options position and holding values in nullable locals. It builds SplitX only after
 * endObject, so required fields are checked once the whole object has been read. distance and
 * split_name must be present and non-null, while pace, passing, percentage and speed may be absent
 * or null; toJson writes all six names in a fixed order.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.time.Duration

class SplitXJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SplitX>() {
    /**
     * selectName returns the position of a name in this list, so the when branches in fromJson
     * must use the same positions; for example "percentage" is 3 and goes to percentage.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "distance",
        "pace",
        "passing",
        "percentage",
        "speed",
        "split_name"
    )

    private val distanceAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "distance"
    )

    /**
     * Uses the boxed Double so a JSON null reads as null instead of failing. It is also reused for
     * percentage and speed, which have the same type.
     */
    private val paceAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "pace"
    )

    /**
     * Moshi has no built-in adapter for java.time.Duration, so building this adapter fails unless
     * the Moshi given can supply one.
     */
    private val passingAdapter: JsonAdapter<Duration?> = moshi.adapter(
        Duration::class.java,
        emptySet(),
        "passing"
    )

    private val splitNameAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "split_name"
    )

    override fun fromJson(reader: JsonReader): SplitX {
        var distance: Long? = null
        var pace: Double? = null
        var passing: Duration? = null
        var percentage: Double? = null
        var speed: Double? = null
        var splitName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the last value wins. An explicit null for distance
                // throws here at once, while an absent distance is only caught by missingProperty
                // below.
                0 -> distance = distanceAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "distance",
                        "distance",
                        reader
                    )
                1 -> pace = paceAdapter.fromJson(reader)
                2 -> passing = passingAdapter.fromJson(reader)
                3 -> percentage = paceAdapter.fromJson(reader)
                4 -> speed = paceAdapter.fromJson(reader)
                5 -> splitName = splitNameAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "split_name",
                        "split_name",
                        reader
                    )
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped to reach the next pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SplitX(
            distance = distance ?: throw missingProperty("distance", "distance", reader),
            pace = pace,
            passing = passing,
            percentage = percentage,
            speed = speed,
            splitName = splitName ?: throw missingProperty("split_name", "split_name", reader)
        )
    }

    /**
     * Optional fields that are null are written as null only when the writer has serializeNulls
     * on; otherwise JsonWriter drops the name along with the null.
     */
    override fun toJson(writer: JsonWriter, value_: SplitX?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("distance")
        distanceAdapter.toJson(writer, value_.distance)
        writer.name("pace")
        paceAdapter.toJson(writer, value_.pace)
        writer.name("passing")
        passingAdapter.toJson(writer, value_.passing)
        writer.name("percentage")
        paceAdapter.toJson(writer, value_.percentage)
        writer.name("speed")
        paceAdapter.toJson(writer, value_.speed)
        writer.name("split_name")
        splitNameAdapter.toJson(writer, value_.splitName)
        writer.endObject()
    }

    /**
     * The capacity 28 is the exact length of the text appended.
     */
    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(SplitX)") }
}
