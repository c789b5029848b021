/*
 * Converts MireRia to and from a JSON object. fromJson loops over the keys, reads each known one
 * through a type-specific adapter, rejects explicit nulls, and clears a mask bit when id, sports
 * or countries is present. If all three arrived, it calls the constructor directly. Otherwise it
 * uses a cached reflective defaults constructor, so absent ones take their declared values. today,
 * upcoming and finished must be present on either path, and toJson writes all six keys.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi adapter for MireRia. The option order must match the indices handled in
 * fromJson.
 */
class MireRiaJsonAdapter(moshi: Moshi) : JsonAdapter<MireRia>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "sports",
        "today",
        "upcoming",
        "finished",
        "countries",
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType,
        emptySet(),
        "id",
    )
    private val sportsAdapter: JsonAdapter<List<SportCount>> = moshi.adapter<List<SportCount>>(
        Types.newParameterizedType(List::class.java, SportCount::class.java),
        emptySet(),
        "sports",
    )
    /**
     * Shared by today, upcoming and finished, since all three are EventCategoryCollection.
     */
    private val todayAdapter: JsonAdapter<EventCategoryCollection> =
        moshi.adapter<EventCategoryCollection>(
            EventCategoryCollection::class.java,
            emptySet(),
            "today",
        )
    private val countriesAdapter: JsonAdapter<List<CountryCount>> =
        moshi.adapter<List<CountryCount>>(
            Types.newParameterizedType(List::class.java, CountryCount::class.java),
            emptySet(),
            "countries",
        )

    /**
     * Looked up on first use by the defaults branch and kept for later reads.
     */
    @Volatile
    private var cachedConstructor: Constructor<MireRia>? = null

    override fun fromJson(reader: JsonReader): MireRia {
        // 0 is only a placeholder. If id is absent, its mask bit stays set and MireRia's default
        // of -1 is used instead.
        var id: Int = 0
        var sports: List<SportCount>? = null
        var today: EventCategoryCollection? = null
        var upcoming: EventCategoryCollection? = null
        var finished: EventCategoryCollection? = null
        var countries: List<CountryCount>? = null
        // Bit 0 tracks id, bit 1 sports and bit 5 countries. A bit left set tells the defaults
        // constructor to use that parameter's default.
        var mask: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                    mask = mask and 1.inv()
                }

                1 -> {
                    sports = sportsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sports", "sports", reader)

                    mask = mask and 2.inv()
                }

                // These three fields have no defaults, so no bit is cleared; their presence is
                // checked after the loop through missingProperty.
                2 -> today = todayAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("today", "today", reader)

                3 -> upcoming = todayAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("upcoming", "upcoming", reader)

                4 -> finished = todayAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("finished", "finished", reader)

                5 -> {
                    countries = countriesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("countries", "countries", reader)

                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // -36 is -1 with bits 1, 2 and 32 cleared, so all three defaulted fields were read and the
        // casts below never see null. A body without id leaves -35, takes the defaults branch and
        // produces id -1.
        if (mask == -36) {
            return MireRia(
                id = id,
                sports = sports as List<SportCount>,
                today = today ?: throw Util.missingProperty("today", "today", reader),
                upcoming = upcoming ?: throw Util.missingProperty("upcoming", "upcoming", reader),
                finished = finished ?: throw Util.missingProperty("finished", "finished", reader),
                countries = countries as List<CountryCount>,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            return cachedConstructor.let {
                var localConstructor = it
                if (localConstructor == null) {
                    // Signature of the Kotlin defaults constructor: six property types, then the
                    // int mask, then the marker class.
                    localConstructor = MireRia::class.java.getDeclaredConstructor(
                        Integer::class.javaPrimitiveType,
                        List::class.java,
                        EventCategoryCollection::class.java,
                        EventCategoryCollection::class.java,
                        EventCategoryCollection::class.java,
                        List::class.java,
                        Integer::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                    this.cachedConstructor = localConstructor
                }
                // sports and countries may be null here. Their set bits make the constructor
                // replace them with empty lists.
                localConstructor!!.newInstance(
                    id,
                    sports,
                    today ?: throw Util.missingProperty("today", "today", reader),
                    upcoming ?: throw Util.missingProperty("upcoming", "upcoming", reader),
                    finished ?: throw Util.missingProperty("finished", "finished", reader),
                    countries,
                    mask,
                    null,
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: MireRia?) {
        // A null MireRia is not written as JSON null; nullSafe() is needed for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in options order, and default values such as id -1 are still written.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("sports")
        sportsAdapter.toJson(writer, value.sports)

        writer.name("today")
        todayAdapter.toJson(writer, value.today)

        writer.name("upcoming")
        todayAdapter.toJson(writer, value.upcoming)

        writer.name("finished")
        todayAdapter.toJson(writer, value.finished)

        writer.name("countries")
        countriesAdapter.toJson(writer, value.countries)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MireRia)"
    }
}
