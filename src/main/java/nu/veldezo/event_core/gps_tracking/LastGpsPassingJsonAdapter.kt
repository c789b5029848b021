/*
 * Reads and writes LastGpsPassing as Moshi JSON with one sub-adapter per property. fromJson
 * matches each name to an index and tracks in a bitmask which defaulted properties were present.
 * It then calls the primary constructor when both time and speed were read, or Kotlin's defaults
 * constructor otherwise. toJson always writes all three properties.
 */
package nu.veldezo.event_core.gps_tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.TimingLoop

class LastGpsPassingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LastGpsPassing>() {

    /**
     * The position of each name here is the index that selectName returns below: 0 for timeline, 1
     * for time and 2 for speed. Any other name gives -1.
     */
    private val reader = JsonReader.Options.of(
        "timeline",
        "time",
        "speed",
    )

    private val timelineAdapter = moshi.adapter<TimingLoop>(TimingLoop::class.java, emptySet(), "timeline")

    private val timeAdapter = moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "time")

    private val speedAdapter = moshi.adapter<Double>(Double::class.javaPrimitiveType!!, emptySet(), "speed")

    override fun fromJson(reader: JsonReader): LastGpsPassing {
        var timeline: TimingLoop? = null
        var time: ZonedDateTime? = null
        var speed = 0.0
        reader.beginObject()
        // Bit 1 stands for time and bit 2 for speed, the two parameters with defaults. A bit that
        // is still set means the field was absent. Starting at -1 sets every bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.reader)) {
                0 -> timeline = timelineAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "timeline",
                        "timeline",
                        reader,
                    )

                1 -> {
                    time = timeAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "time",
                            "time",
                            reader,
                        )
                    // Clears bit 1 (0x2), because time was read.
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    speed = speedAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "speed",
                            "speed",
                            reader,
                        )
                    mask0 = mask0 and 0x4.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared (0x2 | 0x4 = 0x6), so both time and speed
        // were read. Timeline has no default, so it throws missingProperty in either branch when
        // absent.
        return if (mask0 == 0xfffffff9.toInt()) {
            LastGpsPassing(
                timeline = timeline ?: throw missingProperty(
                    "timeline",
                    "timeline",
                    reader,
                ),
                time = time as ZonedDateTime,
                speed = speed,
            )
        } else {
            // The synthetic constructor receives the mask and replaces each argument whose bit is
            // still set with its default. For example, a missing time leaves bit 1 set, so
            // nowUtc() is used. The trailing null fills the marker parameter. The lookup by
            // reflection runs once and is then cached.
            val localConstructor: Constructor<LastGpsPassing> =
                this.constructorRef ?: LastGpsPassing::class.java.getDeclaredConstructor(
                    TimingLoop::class.java,
                    ZonedDateTime::class.java,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                timeline ?: throw missingProperty(
                    "timeline",
                    "timeline",
                    reader,
                ),
                time,
                speed,
                mask0,
                null,
            )
        }
    }

    /**
     * Marked volatile so that a constructor cached by one thread is visible to others. A race
     * between threads only repeats the lookup.
     */
    @Volatile private var constructorRef: Constructor<LastGpsPassing>? = null

    override fun toJson(writer: JsonWriter, value_: LastGpsPassing?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Properties are written in the same order as the read options, and the defaults are
        // written too.
        writer.beginObject()
        writer.name("timeline")
        timelineAdapter.toJson(writer, value_.timeline)
        writer.name("time")
        timeAdapter.toJson(writer, value_.time)
        writer.name("speed")
        speedAdapter.toJson(writer, value_.speed)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LastGpsPassing").append(')')
    }
}
