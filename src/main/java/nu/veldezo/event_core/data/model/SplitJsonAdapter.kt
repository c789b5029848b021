/*
 * Converts Split to and from JSON, so that a missing speed key falls back to the Kotlin default of
 * 0.0 in Split's constructor. fromJson reads keys in any order and records in a bit mask whether
 * speed was present. It then either calls the constructor directly or calls the default-argument
 * constructor through reflection, caching that constructor in constructorRef. toJson always writes
 * all five keys.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.time.Duration

class SplitJsonAdapter(moshi: Moshi) : JsonAdapter<Split>() {
    private val options: Options =
        Options.of("split_name", "pace", "speed", "percentage", "passing")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "split_name"
    )
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.java, emptySet(), "pace")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.java, emptySet(), "speed")

    /**
     * Resolved at construction, so the given Moshi must be able to supply a Duration adapter for
     * this class to be built.
     */
    private val durationAdapter: JsonAdapter<Duration> =
        moshi.adapter<Duration>(Duration::class.java, emptySet(), "passing")

    override fun toString(): String = "GeneratedJsonAdapter(Split)"

    override fun fromJson(reader: JsonReader): Split {
        var splitNameConst: String? = null
        var paceConst: Long? = null
        var speedConst = 0.0
        var percentageConst: Double? = null
        var passingConst: Duration? = null
        // Bit mask of constructor parameters that take their default value; -1 marks all of them,
        // and only bit 2 (value 4, speed at index 2) is ever cleared.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> splitNameConst =
                    stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("split_name", "split_name", reader)

                1 -> paceConst =
                    longAdapter.fromJson(reader)
                        ?: throw unexpectedNull("pace", "pace", reader)

                2 -> {
                    speedConst =
                        doubleAdapter.fromJson(reader)
                            ?: throw unexpectedNull("speed", "speed", reader)

                    // Clears bit 2: -1 and -5 gives -5, meaning speed was supplied.
                    mask0 = mask0 and -5
                }

                3 -> percentageConst =
                    doubleAdapter.fromJson(reader)
                        ?: throw unexpectedNull("percentage", "percentage", reader)

                4 -> passingConst =
                    durationAdapter.fromJson(reader)
                        ?: throw unexpectedNull("passing", "passing", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: with speed 3.5 in the JSON, mask0 is -5 and the plain constructor receives 3.5;
        // with no speed key, mask0 stays -1, so the default path runs and Split gets speed 0.0.
        return if (mask0 == -5) {
            Split(
                splitNameConst ?: throw missingProperty("split_name", "split_name", reader),
                paceConst ?: throw missingProperty("pace", "pace", reader),
                speedConst,
                percentageConst ?: throw missingProperty("percentage", "percentage", reader),
                passingConst ?: throw missingProperty("passing", "passing", reader)
            )
        } else {
            // Finds the constructor that takes the five fields plus an Int mask and a marker, and
            // caches it so reflection runs only on the first parse that lacks speed.
            val localConstructor: Constructor<Split> =
                this.constructorRef ?: Split::class.java.getDeclaredConstructor(
                    String::class.java, Long::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Duration::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // The constructor ignores the speedConst passed here because its mask bit is set; the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                splitNameConst ?: throw missingProperty("split_name", "split_name", reader),
                paceConst ?: throw missingProperty("pace", "pace", reader),
                speedConst,
                percentageConst ?: throw missingProperty("percentage", "percentage", reader),
                passingConst ?: throw missingProperty("passing", "passing", reader), mask0, null
            )
        }
    }

    /**
     * Volatile, so a constructor found on one thread is seen by others; two threads may both look
     * it up, and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Split>? = null

    override fun toJson(writer: JsonWriter, value: Split?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("split_name")
        stringAdapter.toJson(writer, value.splitName)
        writer.name("pace")
        longAdapter.toJson(writer, value.pace)
        writer.name("speed")
        doubleAdapter.toJson(writer, value.speed)
        writer.name("percentage")
        doubleAdapter.toJson(writer, value.percentage)
        writer.name("passing")
        durationAdapter.toJson(writer, value.passing)
        writer.endObject()
    }
}
