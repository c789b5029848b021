/*
 * Converts a ListUpdate.Featured to and from a JSON object with six named fields. On reading, each
 * key is matched by index against a fixed options table, unknown keys are skipped, and an explicit
 * null is rejected. A required key that never appears is rejected after the object ends. When
 * is_exclusive was read, the value is built through the normal constructor. Otherwise a
 * reflectively found constructor that takes a bit mask is used, so that field gets its declared
 * default. Writing always emits all six fields.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.ZonedDateTime

public class ListUpdate_FeaturedJsonAdapter(moshi: Moshi) :
    JsonAdapter<ListUpdate.Featured>() {
    /**
     * selectName returns a key's position in this list, so the order must match the when branches
     * 0 to 5 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "image_url", "title",
            "subtitle", "published_from", "is_exclusive")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    /**
     * This one String adapter serves image_url, title and subtitle.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "image_url")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "published_from")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "is_exclusive")

    /**
     * Cached after the first lookup; volatile so another thread sees it, and a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ListUpdate.Featured>? = null

    public override fun fromJson(reader: JsonReader): ListUpdate.Featured {
        var id: Long? = null
        var imageUrl: String? = null
        var title: String? = null
        var subtitle: String? = null
        var publishedFrom: ZonedDateTime? = null
        // The false here is only a placeholder; it reaches the object only through the masked
        // constructor, which ignores it while the default bit is set.
        var isExclusive: Boolean? = false
        // All bits set means every defaultable parameter takes its default; bit 5 (0x20) belongs
        // to is_exclusive, the sixth parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skips an unrecognised key and its value, so extra JSON fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }

                // A present null throws here, while an absent key stays null and is caught after
                // the loop by missingProperty.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("image_url", "image_url", reader)

                2 -> title = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("title", "title", reader)

                3 -> subtitle = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("subtitle", "subtitle", reader)

                4 -> publishedFrom = zonedDateTimeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("published_from", "published_from",
                                reader)

                5 -> {
                    isExclusive = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("is_exclusive", "is_exclusive", reader)

                    // Clears bit 5, marking is_exclusive as supplied: -1 and 0xffffffdf gives
                    // 0xffffffdf.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xffffffdf only if is_exclusive was read, so no default is needed and
        // the plain constructor is used.
        return if (mask0 == 0xffffffdf.toInt()) {
            ListUpdate.Featured(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                imageUrl = imageUrl ?: throw Util.missingProperty("image_url", "image_url",
                        reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle",
                        reader),
                publishedFrom = publishedFrom ?: throw
                        Util.missingProperty("published_from", "published_from", reader),
                isExclusive = isExclusive as Boolean,
            )
        } else {
            // The masked constructor takes the six fields, then the Int mask, then a marker
            // argument that is passed as null.
            val localConstructor: Constructor<ListUpdate.Featured> =
                this.constructorRef ?:
                ListUpdate.Featured::class.java.getDeclaredConstructor(Long::class.java,
                        String::class.java, String::class.java, String::class.java,
                        ZonedDateTime::class.java, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // With is_exclusive absent, mask0 is still -1, so isExclusive comes out false from the
            // declared default rather than from the placeholder.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                imageUrl ?: throw Util.missingProperty("image_url", "image_url", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                publishedFrom ?: throw Util.missingProperty("published_from",
                        "published_from", reader),
                isExclusive,
                mask0,
                null,
            )
        }
    }

    /**
     * This adapter rejects a null value; nullable values must go through a nullSafe wrapper.
     */
    public override fun toJson(writer: JsonWriter, value: ListUpdate.Featured?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including is_exclusive when it is false, so the output always
        // carries six keys.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("image_url")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("published_from")
        zonedDateTimeAdapter.toJson(writer, value.publishedFrom)
        writer.name("is_exclusive")
        booleanAdapter.toJson(writer, value.isExclusive)
        writer.endObject()
    }

    /**
     * Capacity 41 fits "GeneratedJsonAdapter(" (21), "ListUpdate.Featured" (19) and ")" (1).
     */
    public override fun toString(): String = buildString(capacity = 41) {
        append("GeneratedJsonAdapter(").append("ListUpdate.Featured").append(')')
    }
}
