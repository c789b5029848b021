/*
 * Converts Article to and from a JSON object with snake_case keys, one key per constructor
 * parameter. fromJson reads keys in any order into nullable locals and skips unknown keys. When
 * is_exclusive was present it calls Article's constructor directly; otherwise it calls a defaults
 * constructor found by reflection and cached in constructorRef. The per-type adapters are fetched
 * from Moshi once, when the adapter is built, and shared by fields of the same type. toJson writes
 * all twelve keys in the fixed order of options.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.ZonedDateTime

@OptIn(ExperimentalStdlibApi::class)
class ArticleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Article>() {

    /**
     * Each name's position is the index selectName returns, so the numbered branches in fromJson
     * must follow this order; inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "image_url",
        "title",
        "subtitle",
        "contents",
        "btn_text",
        "btn_url",
        "published_from",
        "featured",
        "sponsored",
        "is_exclusive",
    )

    /**
     * There is one adapter per value type, shared by every field of that type, so only the first
     * field's name is passed as the label.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val typeAdapter: JsonAdapter<ArticleType> = moshi.adapter(ArticleType::class.java, emptySet(), "type")

    /**
     * This has the same String type as stringAdapter and differs only in its nullable declaration.
     * That lets image_url, btn_text and btn_url keep a JSON null, while title, subtitle and
     * contents reject null in fromJson.
     */
    private val optionalStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "image_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val dateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "published_from")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "featured")

    /**
     * Holds the reflective handle on Article's defaults constructor. It is looked up on the first
     * parse that lacks is_exclusive and reused afterwards, and Volatile makes the stored reference
     * visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Article>? = null

    /**
     * A required key holding JSON null fails at once with unexpectedNull, while a required key
     * that never appears fails only after endObject, with missingProperty. A key seen twice keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader): Article? {
        reader.beginObject()

        var id: Long? = null
        var type: ArticleType? = null
        var imageUrl: String? = null
        var title: String? = null
        var subtitle: String? = null
        var contents: String? = null
        var btnText: String? = null
        var btnUrl: String? = null
        var publishedFrom: ZonedDateTime? = null
        var featured: Boolean? = null
        var sponsored: Boolean? = null
        // Starts at false rather than null so the reflective call has a non-null value for the
        // primitive boolean parameter; because bit 11 stays set on that path, the constructor uses
        // its own default instead.
        var isExclusive: Boolean? = false

        // Bit 11 is cleared once "is_exclusive" was read, so its default is not needed
        var mask2 = 0xFFFFFFFF.toInt()

        while (reader.hasNext()) {
            // A result of -1 means the name is not in options; both the name and its whole value,
            // including any nested object or array, are skipped so the next read starts on a key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }

                2 -> {
                    imageUrl = optionalStringAdapter.fromJson(reader)
                }

                3 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }

                4 -> {
                    subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                }

                5 -> {
                    contents = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents", "contents", reader)
                }

                6 -> {
                    btnText = optionalStringAdapter.fromJson(reader)
                }

                7 -> {
                    btnUrl = optionalStringAdapter.fromJson(reader)
                }

                8 -> {
                    publishedFrom = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("published_from", "published_from", reader)
                }

                9 -> {
                    featured = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("featured", "featured", reader)
                }

                10 -> {
                    sponsored = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sponsored", "sponsored", reader)
                }

                11 -> {
                    isExclusive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_exclusive", "is_exclusive", reader)
                    // Clearing the bit works like this: 0xFFFFFFFF and 0xFFFFF7FF gives
                    // 0xFFFFF7FF, the exact value tested after the loop.
                    mask2 = mask2 and 0xFFFFF7FF.toInt()
                }
            }
        }

        reader.endObject()

        // mask2 equals 0xFFFFF7FF only when is_exclusive was read, so every argument is known and
        // no reflection is needed; isExclusive!! cannot fail here because that branch assigned a
        // non-null value.
        return if (mask2 == 0xFFFFF7FF.toInt()) {
            @Suppress("UNCHECKED_CAST")
            Article(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                imageUrl = imageUrl,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                contents = contents ?: throw Util.missingProperty("contents", "contents", reader),
                btnText = btnText,
                btnUrl = btnUrl,
                publishedFrom = publishedFrom ?: throw Util.missingProperty("published_from", "published_from", reader),
                featured = featured ?: throw Util.missingProperty("featured", "featured", reader),
                sponsored = sponsored ?: throw Util.missingProperty("sponsored", "sponsored", reader),
                isExclusive = isExclusive!!,
            )
        } else {
            // On this path mask2 is still 0xFFFFFFFF. The parameter types mirror Article's
            // constructor followed by an Int mask and the marker type, and under Kotlin's
            // default-argument convention the set bit 11 makes the constructor use the declared
            // default for isExclusive.
            @Suppress("UNCHECKED_CAST")
            val localConstructorRef = this.constructorRef
                ?: Article::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    ArticleType::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ZonedDateTime::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }

            // Arguments go in constructor order, then mask2 and a null marker; missing required
            // fields still throw missingProperty while these arguments are evaluated, before the
            // reflective call.
            localConstructorRef.newInstance(
                /* id = */ id ?: throw Util.missingProperty("id", "id", reader),
                /* type = */ type ?: throw Util.missingProperty("type", "type", reader),
                /* imageUrl = */ imageUrl,
                /* title = */ title ?: throw Util.missingProperty("title", "title", reader),
                /* subtitle = */ subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                /* contents = */ contents ?: throw Util.missingProperty("contents", "contents", reader),
                /* btnText = */ btnText,
                /* btnUrl = */ btnUrl,
                /* publishedFrom = */ publishedFrom ?: throw Util.missingProperty("published_from", "published_from", reader),
                /* featured = */ featured ?: throw Util.missingProperty("featured", "featured", reader),
                /* sponsored = */ sponsored ?: throw Util.missingProperty("sponsored", "sponsored", reader),
                /* isExclusive = */ isExclusive,
                /* constructorId = */ mask2,
                /* constructorMarker = */ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Article?) {
        // Refuses a null Article rather than writing JSON null, so callers with nullable values
        // need the adapter wrapped with nullSafe.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // The optional strings are passed to the writer as null when absent, so whether those keys
        // appear depends on the writer's null handling.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("image_url")
        optionalStringAdapter.toJson(writer, value.imageUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("contents")
        stringAdapter.toJson(writer, value.contents)
        writer.name("btn_text")
        optionalStringAdapter.toJson(writer, value.btnText)
        writer.name("btn_url")
        optionalStringAdapter.toJson(writer, value.btnUrl)
        writer.name("published_from")
        dateTimeAdapter.toJson(writer, value.publishedFrom)
        writer.name("featured")
        booleanAdapter.toJson(writer, value.featured)
        writer.name("sponsored")
        booleanAdapter.toJson(writer, value.sponsored)
        writer.name("is_exclusive")
        booleanAdapter.toJson(writer, value.isExclusive)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Article)"
}
