/*
 * Converts between JSON objects and ListUpdate.General values through Moshi. fromJson matches each
 * name against a fixed option table, hands each value to a per-type delegate adapter, then builds
 * the result, and toJson writes all seven properties back under their snake_case names. The Long,
 * String, Boolean and ZonedDateTime delegates are resolved once from the Moshi instance at
 * construction and reused on every call, and the String and Boolean delegates each serve two
 * properties. When is_exclusive is absent, the class default is applied through a reflectively
 * found constructor that is cached after first use.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.time.ZonedDateTime

class ListUpdate_GeneralJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListUpdate.General>() {
    /**
     * The index of each name here is what selectName returns and what the when branches in
     * fromJson match on, so inserting or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "image_url",
            "title",
            "subtitle",
            "sponsored",
            "published_from",
            "is_exclusive"
        )

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * Declared nullable because image_url may be null or absent; no null check follows its read,
     * unlike every other property.
     */
    private val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "image_url")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val sponsoredAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "sponsored")

    private val publishedFromAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "published_from")

    @Volatile
    private var constructorRef: Constructor<ListUpdate.General>? = null

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. Required
     * properties are checked only after the whole object is consumed, so an absent one fails after
     * reading rather than mid-stream.
     */
    override fun fromJson(reader: JsonReader): ListUpdate.General {
        var id: Long? = null
        var imageUrl: String? = null
        var title: String? = null
        var subtitle: String? = null
        var sponsored: Boolean? = null
        var publishedFrom: ZonedDateTime? = null
        // When is_exclusive is absent, this false is passed only as a placeholder, because its bit
        // in mask0 stays set and the constructor then uses the declared default.
        var is_exclusive: Boolean = false
        // Bits stay set for parameters that were not read and should take their default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null id throws here through unexpectedNull; an absent id is caught
                // later by missingProperty.
                0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> imageUrl = imageUrlAdapter.fromJson(reader)
                2 -> title = titleAdapter.fromJson(reader) ?: throw unexpectedNull("title",
                        "title", reader)
                // subtitle reuses titleAdapter because both are non-null Strings.
                3 -> subtitle = titleAdapter.fromJson(reader) ?: throw unexpectedNull("subtitle", "subtitle", reader)
                4 -> sponsored = sponsoredAdapter.fromJson(reader)
                    ?: throw unexpectedNull("sponsored", "sponsored",
                        reader)

                5 -> publishedFrom = publishedFromAdapter.fromJson(reader)
                    ?: throw unexpectedNull("published_from", "published_from", reader)
                6 -> {
                    is_exclusive = sponsoredAdapter.fromJson(reader) ?: throw unexpectedNull("is_exclusive", "is_exclusive", reader)
                    // Clears bit 6, which belongs to the seventh constructor parameter, to mark
                    // is_exclusive as supplied.
                    mask0 = mask0 and (1 shl 6).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked value: mask0 starts at -1, with all 32 bits set. Reading is_exclusive clears bit
        // 6, giving -65, which equals (1 shl 6).inv(), so the primary constructor is called
        // directly. If is_exclusive never appeared, mask0 stays -1 and the reflective path below
        // runs.
        if (mask0 == (1 shl 6).inv()) {
            return ListUpdate.General(
                id = id ?: throw missingProperty("id", "id", reader),
                imageUrl = imageUrl,
                title = title ?: throw missingProperty("title", "title", reader),
                subtitle = subtitle ?: throw missingProperty("subtitle", "subtitle", reader),
                sponsored = sponsored ?: throw missingProperty("sponsored", "sponsored", reader),
                publishedFrom = publishedFrom ?: throw missingProperty("published_from",
                    "published_from", reader),
                isExclusive = is_exclusive
            )
        }
        // A missing is_exclusive is filled in by the synthetic defaults constructor.
        val localConstructor: Constructor<ListUpdate.General> = this.constructorRef
            ?: ListUpdate.General::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                ZonedDateTime::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments must follow the getDeclaredConstructor parameter list: the seven properties,
        // then the mask, then null for the marker parameter. Missing required values still throw
        // before the reflective call.
        return localConstructor.newInstance(
            id ?: throw missingProperty("id", "id", reader),
            imageUrl,
            title ?: throw missingProperty("title", "title", reader),
            subtitle ?: throw missingProperty("subtitle", "subtitle", reader),
            sponsored ?: throw missingProperty("sponsored", "sponsored", reader),
            publishedFrom ?: throw missingProperty("published_from", "published_from", reader),
            is_exclusive,
            mask0,
            null
        )
    }

    /**
     * Writes every key in fixed order, including image_url when it is null; whether that null
     * appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ListUpdate.General?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("image_url")
        imageUrlAdapter.toJson(writer, value_.imageUrl)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        titleAdapter.toJson(writer, value_.subtitle)
        writer.name("sponsored")
        sponsoredAdapter.toJson(writer, value_.sponsored)
        writer.name("published_from")
        publishedFromAdapter.toJson(writer, value_.publishedFrom)
        writer.name("is_exclusive")
        sponsoredAdapter.toJson(writer, value_.isExclusive)
        writer.endObject()
    }

    /**
     * The capacity of 40 is exactly the length of the text produced: 21 characters of prefix, 18
     * of class name and one closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ListUpdate.General").append(')')
    }
}
