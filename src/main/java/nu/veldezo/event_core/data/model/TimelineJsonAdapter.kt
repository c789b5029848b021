/*
 * Reads and writes a Timeline, whose JSON carries an id, an optional pagination block and lists of
 * header components, shortcuts and updates. fromJson records in a bit mask which keys it saw. When
 * all five are present it calls the normal constructor. Otherwise it passes the mask to Kotlin's
 * default-arguments constructor, found by reflection and cached in constructorRef, so that
 * Timeline's declared defaults fill the gaps. toJson writes all five keys in options order.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import nu.veldezo.shared.data.model.Pagination
import com.squareup.moshi.JsonReader.Options

class TimelineJsonAdapter(moshi: Moshi) : JsonAdapter<Timeline>() {
    @Volatile
    public var constructorRef: Constructor<Timeline>? = null

    public val options: Options = Options.of(
            "id",
            "pagination",
            "header",
            "shortcuts",
            "updates"
    )

    public val idAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!,
            emptySet(), "id")

    public val paginationAdapter: JsonAdapter<Pagination?> = moshi.adapter<Pagination?>(Pagination::class.java,
            emptySet(), "pagination")

    public val headerAdapter: JsonAdapter<List<TimelineHeaderComponent>> =
            moshi.adapter<List<TimelineHeaderComponent>>(Types.newParameterizedType(List::class.java,
            TimelineHeaderComponent::class.java), emptySet(), "header")

    public val shortcutsAdapter: JsonAdapter<List<ListShortcut>> =
            moshi.adapter<List<ListShortcut>>(Types.newParameterizedType(List::class.java,
            ListShortcut::class.java), emptySet(), "shortcuts")

    public val updatesAdapter: JsonAdapter<List<ListUpdate>> =
            moshi.adapter<List<ListUpdate>>(Types.newParameterizedType(List::class.java,
            ListUpdate::class.java), emptySet(), "updates")

    override fun fromJson(reader: JsonReader): Timeline {
        // As a primitive, id starts at 0L; if the key is missing, this 0 is passed on with bit 0x1
        // still set.
        var id: Long = 0L
        reader.beginObject()
        var pagination: Pagination? = null
        var header: List<TimelineHeaderComponent>? = null
        var shortcuts: List<ListShortcut>? = null
        var updates: List<ListUpdate>? = null
        // One bit per property; a bit is cleared once that property has been read.
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // An explicit null pagination still clears bit 0x2, so it counts as present
                    // and no default replaces it.
                    pagination = paginationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // header, shortcuts and updates may be missing but not null: an explicit null
                    // throws, even though leaving the key out is allowed.
                    header = headerAdapter.fromJson(reader) ?: throw unexpectedNull("header_", "header", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    shortcuts = shortcutsAdapter.fromJson(reader) ?: throw unexpectedNull("shortcuts", "shortcuts", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    updates = updatesAdapter.fromJson(reader) ?: throw unexpectedNull("updates", "updates", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared (0xFFFFFFE0), meaning every key was read and
        // the casts below cannot see null. For example, if only id and header are seen, -1 & ~0x1
        // & ~0x4 = -6, which takes the else branch.
        if (mask0 == -32) {
            // All properties were present, so no defaults are needed.
            return Timeline(
                id = id,
                pagination = pagination,
                header = header as List<TimelineHeaderComponent>,
                shortcuts = shortcuts as List<ListShortcut>,
                updates = updates as List<ListUpdate>
            )
        } else {
            // Missing properties take their defaults through the synthetic constructor.
            val localConstructor: Constructor<Timeline> = this.constructorRef
                    ?: Timeline::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        Pagination::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The set bits in the trailing mask tell the constructor which parameters to replace
            // with defaults, so the null or 0 passed for those is ignored. The final null fills
            // the marker slot. The argument order must match the getDeclaredConstructor types,
            // which must match Timeline's constructor, so adding a property to Timeline means
            // updating both.
            return localConstructor.newInstance(
                id,
                pagination,
                header,
                shortcuts,
                updates,
                mask0,
                null
            )
        }
    }

    /**
     * Nothing is omitted on write, so a Timeline read from partial JSON is written with its
     * defaulted values filled in.
     */
    override fun toJson(writer: JsonWriter, value_: Timeline?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value_.pagination)
        writer.name("header")
        headerAdapter.toJson(writer, value_.header)
        writer.name("shortcuts")
        shortcutsAdapter.toJson(writer, value_.shortcuts)
        writer.name("updates")
        updatesAdapter.toJson(writer, value_.updates)
        writer.endObject()
    }

    /**
     * 30 = 21 for the prefix, 8 for "Timeline" and 1 for ')'.
     */
    public override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Timeline").append(')')
        }
}
