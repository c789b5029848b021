/*
 * Reads and writes DateRange as a JSON object with the fields start, end and isPreset, through
 * ZonedDateTime and Boolean adapters obtained once from the given Moshi. fromJson records in a bit
 * mask which defaulted fields appeared. When both end and isPreset were read, it calls the
 * constructor directly. Otherwise it calls Kotlin's defaults constructor through reflection,
 * cached in constructorRef, so absent fields take their declared defaults. toJson writes all three
 * names in a fixed order.
 */
package nu.veldezo.event_core.feature.events_filter_map.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.time.ZonedDateTime

@Suppress("unused", "RedundantConstructorKeyword")
public class DateRangeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DateRange>() {
    /**
     * The order of names here fixes the indexes that selectName returns: 0 for start, 1 for end, 2
     * for isPreset.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("start", "end", "isPreset")

    private val startAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(),
            "start")

    private val endAdapter: JsonAdapter<ZonedDateTime?> =
        moshi.adapter<ZonedDateTime?>(ZonedDateTime::class.java, emptySet(),
            "end")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "isPreset")

    @Volatile
    private var constructorRef: Constructor<DateRange>? = null

    public override fun fromJson(reader: JsonReader): DateRange {
        var result: DateRange? = null
        var start: ZonedDateTime? = null
        var end: ZonedDateTime? = null
        // Starts as false only as a placeholder; mask0 decides whether the declared default is
        // used instead.
        var isPreset: Boolean? = false
        // All bits set means every defaulted parameter is still missing; bit 1 stands for end and
        // bit 2 for isPreset.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown name gives -1 and its value is skipped, so extra fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    start = startAdapter.fromJson(reader)
                    // An explicit null start is rejected here; a start that is absent altogether
                    // is only caught after the object ends.
                    if (start == null) {
                        throw Util.unexpectedNull("start", "start",
                            reader)
                    }
                }
                1 -> {
                    end = endAdapter.fromJson(reader)
                    // Clears bit 1, marking end as present even when its value was null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    isPreset = booleanAdapter.fromJson(reader)
                    if (isPreset == null) {
                        throw Util.unexpectedNull("isPreset", "isPreset",
                            reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Worked example: with both end and isPreset read, -1 loses bits 1 and 2 and equals
        // 0xfffffff9. If only start and end came, mask0 is 0xfffffffd, bit 2 stays set, and the
        // defaults constructor gives isPreset false.
        if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            result = DateRange(
                start = start ?: throw Util.missingProperty("start", "start", reader),
                end = end,
                isPreset = isPreset!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DateRange> =
                this.constructorRef ?: DateRange::class.java.getDeclaredConstructor(ZonedDateTime::class.java, ZonedDateTime::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // Passes the raw mask, so the constructor fills each field whose bit is still set with
            // its default; the final null fills the marker parameter.
            result = localConstructor.newInstance(
                start ?: throw Util.missingProperty("start", "start", reader),
                end,
                isPreset,
                mask0,
                null
            )
        }
        return result
    }

    public override fun toJson(writer: JsonWriter, value: DateRange?) {
        // A null value is rejected; a nullable DateRange needs nullSafe() on this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("start")
        startAdapter.toJson(writer, value.start)

        writer.name("end")
        endAdapter.toJson(writer, value.end)

        writer.name("isPreset")
        booleanAdapter.toJson(writer, value.isPreset)

        writer.endObject()
    }

    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("DateRange").append(')')
    }
}
