/*
 * Reads and writes EventCategoryCollection JSON through Moshi, handing each field to an adapter
 * taken from the given Moshi instance. fromJson gathers the three fields by name and skips unknown
 * ones. It then builds the object either through the primary constructor or, when items is absent,
 * through Kotlin's default-argument constructor, which is looked up by reflection once and cached.
 * toJson writes all three fields in a fixed order.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventCategoryCollectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventCategoryCollection>() {

    /**
     * The option indexes 0, 1 and 2 drive the branches of the when in fromJson, so reordering
     * these names breaks that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "count", "items")

    private val nullableEventCategoryAdapter: JsonAdapter<EventCategory> =
        moshi.adapter(EventCategory::class.java, emptySet(), "category")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "count")

    private val nullableListOfEventAdapter: JsonAdapter<List<Event>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Event::class.java
            ), emptySet(), "items"
        )

    @Volatile
    private var constructorRef: Constructor<EventCategoryCollection>? = null

    override fun fromJson(reader: JsonReader): EventCategoryCollection {
        var category: EventCategory? = null
        var count: Int? = null
        var items: List<Event>? = null
        // Bit mask of the parameters to default, with all bits set at the start; bit 2 (value 4)
        // stands for items, the only field with a default.
        var flags: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Index -1 means a name not in options, so both the name and its value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    category = nullableEventCategoryAdapter.fromJson(reader)
                    // An explicit JSON null for category fails here, while an absent category
                    // fails only after the loop, with missingProperty.
                    if (category == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "category", "category", reader
                        )
                    }
                }
                1 -> {
                    count = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "count", "count", reader
                    )
                }
                2 -> {
                    items = nullableListOfEventAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "items", "items", reader
                        )
                    // Clearing bit 2 records that items was read: -1 and -5 gives -5.
                    flags = flags and -5
                }
            }
        }
        reader.endObject()
        // Flags equal -5 only when items was present, so the plain constructor is enough; category
        // and count must still be present, or missingProperty is thrown.
        return if (flags == -5) {
            EventCategoryCollection(category ?: throw com.squareup.moshi.internal.Util.missingProperty("category", "category", reader), count ?: throw com.squareup.moshi.internal.Util.missingProperty("count", "count", reader), items as List<Event>)
        } else {
            // The synthetic constructor takes the three fields, the mask and a marker. With mask
            // -1 it ignores the null items and uses the default empty list.
            val localConstructor: Constructor<EventCategoryCollection> = constructorRef ?: EventCategoryCollection::class.java.getDeclaredConstructor(
                EventCategory::class.java, Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            localConstructor.newInstance(category ?: throw com.squareup.moshi.internal.Util.missingProperty("category", "category", reader), count ?: throw com.squareup.moshi.internal.Util.missingProperty("count", "count", reader), items, flags, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: EventCategoryCollection?) {
        if (value == null) {
            // A null value is refused rather than written as a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        nullableEventCategoryAdapter.toJson(writer, value.category)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("items")
        nullableListOfEventAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EventCategoryCollection)"
}
