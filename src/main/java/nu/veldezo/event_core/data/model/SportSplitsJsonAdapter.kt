/*
 * Converts SportSplits to and from a JSON object keyed sport, splits, expected_splits and
 * transition, delegating each value to an adapter from the given Moshi. Reading stores fields in
 * locals and records in a bitmask which defaulted lists appeared, then calls either the plain
 * constructor or a cached default-argument one. Writing always emits all four keys in a fixed
 * order.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Duration
import com.squareup.moshi.JsonReader.Options

class SportSplitsJsonAdapter(moshi: Moshi) : JsonAdapter<SportSplits>() {
    /**
     * selectName returns the index in this list, so the when branches 0 to 3 in fromJson depend on
     * this order.
     */
    private val options = Options.of("sport", "splits", "expected_splits", "transition")
    private val sportAdapter = moshi.adapter<Sport>(Sport::class.java, emptySet(), "sport")
    private val splitsAdapter = moshi.adapter<List<Split>>(
        Types.newParameterizedType(List::class.java, Split::class.java),
        emptySet(),
        "splits"
    )
    private val durationAdapter = moshi.adapter<Duration>(Duration::class.java, emptySet(), "transition")

    /**
     * Filled by reflection on first use; volatile so other threads see the stored reference, and a
     * race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SportSplits>? = null
    override fun fromJson(reader: JsonReader): SportSplits {
        reader.beginObject()
        var sport: Sport? = null
        var splits: List<Split>? = null
        var expectedSplits: List<Split>? = null
        var duration: Duration? = null
        // Each set bit marks a constructor parameter that keeps its default value
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A null sport value fails here; an absent sport fails after the loop.
                0 -> sport = sportAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sport", "sport", reader)

                1 -> {
                    splits = splitsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("splits", "splits", reader)
                    // Clears bit value 2 so the splits parameter takes the parsed list instead of
                    // its default.
                    mask = mask and 2.inv()
                }

                2 -> {
                    expectedSplits = splitsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expectedSplits", "expected_splits", reader)
                    mask = mask and 4.inv()
                }

                3 -> duration = durationAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Reading both lists leaves -1 with bits 2 and 4 cleared, which is -7. With only sport and
        // splits present the mask is -3, so the reflective path runs and expectedSplits gets its
        // empty default.
        if (mask == -7) {
            val sportNonNull = sport ?: throw Util.missingProperty("sport", "sport", reader)
            return SportSplits(
                sport = sportNonNull,
                splits = splits as List<Split>,
                expectedSplits = expectedSplits as List<Split>,
                transition = duration,
            )
        }

        // The Int mask and marker parameters select Kotlin's default-argument constructor, which
        // uses the declared default for each parameter whose bit is set.
        val local = constructorRef
            ?: SportSplits::class.java.getDeclaredConstructor(
                Sport::class.java,
                List::class.java,
                List::class.java,
                Duration::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

        val sportNonNull = sport ?: throw Util.missingProperty("sport", "sport", reader)
        return local.newInstance(
            sportNonNull,
            splits,
            expectedSplits,
            duration,
            mask,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SportSplits?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sport")
        sportAdapter.toJson(writer, value_.sport)
        writer.name("splits")
        splitsAdapter.toJson(writer, value_.splits)
        writer.name("expected_splits")
        splitsAdapter.toJson(writer, value_.expectedSplits)
        writer.name("transition")
        durationAdapter.toJson(writer, value_.transition)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SportSplits)"
}
