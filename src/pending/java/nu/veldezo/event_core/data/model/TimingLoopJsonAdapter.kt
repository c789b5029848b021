package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes TimingLoop. Five properties are required, path_index may be null, and the last
 * four fall back to constructor defaults when absent.
 */
class TimingLoopJsonAdapter(moshi: Moshi) : JsonAdapter<TimingLoop>() {

    /**
     * Looked up on first use and then cached. Concurrent first calls may each look it up, and
     * either result is the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TimingLoop>? = null

    /**
     * Order matters: selectName returns the index into this list, and the when branches below
     * depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "type", "latitude", "longitude", "path_index", "distance_from_start",
        "is_hidden", "should_wait", "is_gps"
    )

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val typeAdapter: JsonAdapter<TimingLoopType> =
        moshi.adapter(TimingLoopType::class.java, emptySet(), "type")

    // Shared by latitude, longitude and distance_from_start
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "latitude")
    /**
     * The boxed Int type lets this adapter carry a JSON null for path_index.
     */
    private val pathIndexAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "path_index")

    // Shared by is_hidden, should_wait and is_gps
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "is_hidden")

    override fun fromJson(reader: JsonReader): TimingLoop {
        var id: Long? = null
        var name: String? = null
        var type: TimingLoopType? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var pathIndex: Int? = null
        // These starting values are placeholders. If a key is absent, its mask bit stays set and
        // the defaults constructor replaces the value.
        var distanceFromStart: Double = 0.0
        var isHidden: Boolean = false
        var shouldWait: Boolean = false
        var isGps: Boolean = false
        // A cleared bit marks a property with a default value that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required property throws here. A missing key throws later,
                // only after the whole object has been read.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                4 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                // There is no null check, so path_index accepts null and stays null when the key
                // is absent.
                5 -> pathIndex = pathIndexAdapter.fromJson(reader)
                6 -> {
                    distanceFromStart = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance_from_start", "distance_from_start", reader)
                    // The bit position equals the constructor parameter index, counting from zero,
                    // so 0x40 is parameter 6.
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    isHidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_hidden", "is_hidden", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    shouldWait = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("should_wait", "should_wait", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    isGps = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_gps", "is_gps", reader)
                    mask = mask and 0x200.inv()
                }
                -1 -> {
                    // For unknown keys, both the name and its value are consumed so the reader
                    // stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All properties with default values were present, so the primary constructor can be used
        if (mask == -961) {
            // -961 is -1 with 0x40, 0x80, 0x100 and 0x200 cleared, which subtracts 960 in total.
            return TimingLoop(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
                longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
                pathIndex,
                distanceFromStart,
                isHidden,
                shouldWait,
                isGps
            )
        }

        // Otherwise the synthetic defaults constructor fills in the missing values
        val localConstructor: Constructor<TimingLoop> = this.constructorRef
            ?: TimingLoop::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                TimingLoopType::class.java,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Int::class.javaObjectType,
                Double::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Arguments must follow the parameter types looked up above. mask selects which defaults
        // apply, and the marker is passed as null.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            pathIndex,
            distanceFromStart,
            isHidden,
            shouldWait,
            isGps,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: TimingLoop?) {
        // Nullable values need a nullSafe wrapper, because this adapter writes only non-null
        // loops.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Every property is written in constructor order, whether or not it holds its default.
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("path_index")
        pathIndexAdapter.toJson(writer, value.pathIndex)
        writer.name("distance_from_start")
        doubleAdapter.toJson(writer, value.distanceFromStart)
        writer.name("is_hidden")
        booleanAdapter.toJson(writer, value.isHidden)
        writer.name("should_wait")
        booleanAdapter.toJson(writer, value.shouldWait)
        writer.name("is_gps")
        booleanAdapter.toJson(writer, value.isGps)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TimingLoop)"
}
