/*
 * Reads and writes Ranking as a JSON object with snake_case keys for raceId and timingType. Five
 * properties are required: they fail with unexpectedNull on a JSON null and with missingProperty
 * when absent. Filterable is the only property with a default. A mask records whether filterable
 * was seen. If it was, the primary constructor is called; if not, a cached reflective defaults
 * constructor builds the object so that Kotlin supplies false.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader.Options

class RankingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Ranking>() {
    /**
     * Branch numbers in fromJson are indexes into this table; "filterable" is index 4, which is
     * why its mask bit is 16.
     */
    private val options: Options =
        Options.of("id", "name", "race_id", "status", "filterable", "timing_type")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * RankingStatus and TimingType values are converted by whatever adapters the given Moshi
     * returns for those types.
     */
    private val statusAdapter: JsonAdapter<RankingStatus> =
        moshi.adapter(
            RankingStatus::class.java, emptySet(), "status"
        )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType, emptySet(), "filterable"
        )
    private val timingTypeAdapter: JsonAdapter<TimingType> =
        moshi.adapter(TimingType::class.java, emptySet(), "timingType")

    /**
     * Set on the first read that lacks filterable and reused after that; volatile so that other
     * threads see the stored handle.
     */
    @Volatile
    private var constructorRef: Constructor<Ranking>? = null

    override fun fromJson(reader: JsonReader): Ranking {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var raceId: Long? = null
        var status: RankingStatus? = null
        // Starts as false. When the key is missing, this value is passed with bit 16 still set, so
        // the defaults constructor ignores it and applies the declared default.
        var filterable: Boolean? = false
        var timingType: TimingType? = null
        // Bit 4 is cleared once "filterable" is read; otherwise its default value applies.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> name =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

                2 -> raceId =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("race_id", "race_id", reader)

                3 -> status =
                    statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)

                4 -> {
                    filterable =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "filterable", "filterable", reader
                        )
                    mask = mask and 16.inv()
                }

                5 -> timingType =
                    timingTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timingType", "timing_type", reader
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -17 is -1 with only bit 16 cleared, meaning filterable was read from JSON, so the
        // primary constructor suffices and the cast is on a value set by the adapter.
        if (mask == -17) {
            return Ranking(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                raceId = raceId ?: throw Util.missingProperty("race_id", "race_id", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                filterable = filterable as Boolean,
                timingType = timingType ?: throw Util.missingProperty(
                    "timingType", "timing_type", reader
                )
            )
        }
        // Parameter types must match the synthetic constructor exactly: primitives for id, raceId
        // and filterable, then the int mask, then the marker type.
        val localConstructor: Constructor<Ranking> = constructorRef
            ?: Ranking::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                Long::class.javaPrimitiveType,
                RankingStatus::class.java,
                Boolean::class.javaPrimitiveType,
                TimingType::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Required properties are checked while the arguments are evaluated, so a missing id,
        // name, race_id, status or timing_type throws before any instance is made. An object that
        // has all five keys but no filterable reaches here with mask -1, and filterable becomes
        // false.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            raceId ?: throw Util.missingProperty("race_id", "race_id", reader),
            status ?: throw Util.missingProperty("status", "status", reader),
            filterable,
            timingType ?: throw Util.missingProperty("timingType", "timing_type", reader),
            mask,
            null
        )
    }

    /**
     * Writes all six keys in options order, including filterable whatever its value; a null
     * Ranking is rejected.
     */
    override fun toJson(writer: JsonWriter, value: Ranking?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("race_id")
        longAdapter.toJson(writer, value.raceId)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("filterable")
        booleanAdapter.toJson(writer, value.filterable)
        writer.name("timing_type")
        timingTypeAdapter.toJson(writer, value.timingType)
        writer.endObject()
    }

    /**
     * 29 is the exact length of the appended text.
     */
    override fun toString(): String =
        buildString(29) { append("GeneratedJsonAdapter(Ranking)") }
}
