/*
 * Converts RaceStats to and from JSON objects through Moshi. Reading passes each known key's value
 * to the shared Int or String field adapter and clears that key's bit in a mask. The mask then
 * picks the primary constructor or the Kotlin defaults constructor for absent fields. Writing
 * emits all six keys in options order. The reflected defaults constructor is looked up on first
 * need and cached.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader.Options

/**
 * JsonAdapter for RaceStats.
 */
class RaceStatsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RaceStats>() {
    /**
     * The index n of a name here is both its branch number in fromJson and the mask bit it clears,
     * which is 1 shl n; "average_age" at index 5 clears bit 32.
     */
    private val options: Options = Options.of(
        "total_participants_count",
        "male_participants_count",
        "female_participants_count",
        "male_record",
        "female_record",
        "average_age"
    )

    /**
     * Boxed Int adapter shared by the three counts and averageAge, matching their Int? type.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(), "total_participants_count"
        )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "male_record")

    /**
     * Defaults constructor handle, null until a read lacks some key; volatile so that a handle
     * stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<RaceStats>? = null

    override fun fromJson(reader: JsonReader): RaceStats? {
        reader.beginObject()
        var totalParticipantsCount: Int? = null
        var maleParticipantsCount: Int? = null
        var femaleParticipantsCount: Int? = null
        var maleRecord: String? = null
        var femaleRecord: String? = null
        var averageAge: Int? = null
        // All bits start set, meaning "use the default" for every parameter, and each key found
        // clears its bit. A key present with a JSON null still clears its bit, so
        // {"total_participants_count": null} yields null, while omitting the key yields the
        // default 0.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    totalParticipantsCount = intAdapter.fromJson(
                        reader
                    )
                    mask = mask and 1.inv()
                }

                1 -> {
                    maleParticipantsCount = intAdapter.fromJson(
                        reader
                    )
                    mask = mask and 2.inv()
                }

                2 -> {
                    femaleParticipantsCount = intAdapter.fromJson(
                        reader
                    )
                    mask = mask and 4.inv()
                }

                3 -> {
                    maleRecord = stringAdapter.fromJson(
                        reader
                    )
                    mask = mask and 8.inv()
                }

                4 -> {
                    femaleRecord = stringAdapter.fromJson(
                        reader
                    )
                    mask = mask and 16.inv()
                }

                5 -> {
                    averageAge = intAdapter.fromJson(
                        reader
                    )
                    mask = mask and 32.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the six low bits cleared, which happens only when every key was present,
        // so no default is needed and the primary constructor is called directly.
        if (mask == -64) {
            return RaceStats(
                totalParticipantsCount,
                maleParticipantsCount,
                femaleParticipantsCount,
                maleRecord,
                femaleRecord,
                averageAge
            )
        }
        // Otherwise at least one key was missing. If only male_record is absent, bits 1, 2, 4, 16
        // and 32 are cleared and the mask is -56; bit 8 stays set, so the defaults constructor
        // gives maleRecord its default null.
        val localConstructor: Constructor<RaceStats>? = constructorRef
        if (localConstructor == null) {
            // Parameter types must match the synthetic constructor exactly: the six field types,
            // then a primitive int mask, then the marker type.
            val constructor: Constructor<RaceStats> = RaceStats::class.java.getDeclaredConstructor(
                /* p0 = */ Int::class.javaObjectType,
                /* p1 = */ Int::class.javaObjectType,
                /* p2 = */ Int::class.javaObjectType,
                /* p3 = */ String::class.java,
                /* p4 = */ String::class.java,
                /* p5 = */ Int::class.javaObjectType,
                /* p6 = */ Int::class.javaPrimitiveType,
                /* p7 = */ Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = constructor
            return constructor.newInstance(
                /* p0 = */ totalParticipantsCount,
                /* p1 = */ maleParticipantsCount,
                /* p2 = */ femaleParticipantsCount,
                /* p3 = */ maleRecord,
                /* p4 = */ femaleRecord,
                /* p5 = */ averageAge,
                /* p6 = */ mask,
                /* p7 = */ null
            )
        } else {
            return localConstructor.newInstance(
                /* p0 = */ totalParticipantsCount,
                /* p1 = */ maleParticipantsCount,
                /* p2 = */ femaleParticipantsCount,
                /* p3 = */ maleRecord,
                /* p4 = */ femaleRecord,
                /* p5 = */ averageAge,
                /* p6 = */ mask,
                /* p7 = */ null
            )
        }
    }

    /**
     * Passes every field, null or not, to its adapter in the order of the options table. A null
     * RaceStats is rejected, so callers that need null output must use the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: RaceStats?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("total_participants_count")
        intAdapter.toJson(
            writer, value.totalParticipantsCount
        )
        writer.name("male_participants_count")
        intAdapter.toJson(
            writer, value.maleParticipantsCount
        )
        writer.name("female_participants_count")
        intAdapter.toJson(
            writer, value.femaleParticipantsCount
        )
        writer.name("male_record")
        stringAdapter.toJson(writer, value.maleRecord)
        writer.name("female_record")
        stringAdapter.toJson(writer, value.femaleRecord)
        writer.name("average_age")
        intAdapter.toJson(writer, value.averageAge)
        writer.endObject()
    }


    /**
     * Capacity 31 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(RaceStats)") }
}
