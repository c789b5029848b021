/*
 * Converts between JSON objects and ListUpdate.Selfie, requiring id, image_url and published_from
 * while allowing editable to be omitted. fromJson records in a bit mask whether editable was read.
 * If it was, the primary constructor is called directly; otherwise a reflectively found
 * constructor that takes the mask is used, so the class's own default for editable applies. That
 * constructor is looked up on first need and cached in a volatile field that all later calls
 * share. toJson always writes all four keys.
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

class ListUpdate_SelfieJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListUpdate.Selfie>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "image_url", "editable",
            "published_from")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    /**
     * Non-null String, unlike image_url in the General model, so a JSON null here is an error.
     */
    private val imageUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "image_url")

    private val editableAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "editable")

    private val publishedFromAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "published_from")

    @Volatile
    private var constructorRef: Constructor<ListUpdate.Selfie>? = null

    override fun fromJson(reader: JsonReader): ListUpdate.Selfie {
        var id: Long? = null
        var imageUrl: String? = null
        // When editable is absent, this false is only a placeholder, because bit 2 of mask0 stays
        // set and the constructor substitutes the declared default.
        var editable: Boolean = false
        var publishedFrom: ZonedDateTime? = null
        // Bits stay set for parameters that were not read and should take their default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> imageUrl = imageUrlAdapter.fromJson(reader) ?: throw unexpectedNull("image_url", "image_url", reader)
                2 -> {
                    editable = editableAdapter.fromJson(reader)
                        ?: throw unexpectedNull("editable", "editable",
                            reader)
                    // Clears bit 2, which belongs to the third constructor parameter, to mark
                    // editable as supplied.
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> publishedFrom = publishedFromAdapter.fromJson(reader)
                    ?: throw unexpectedNull("published_from", "published_from", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked value: -1 with bit 2 cleared is -5, which equals (1 shl 2).inv(). Any other mask0
        // means editable was never read, so the reflective constructor is needed.
        if (mask0 == (1 shl 2).inv()) {
            return ListUpdate.Selfie(
                id = id ?: throw missingProperty("id", "id", reader),
                imageUrl = imageUrl ?: throw missingProperty("image_url", "image_url", reader),
                editable = editable,
                publishedFrom = publishedFrom ?: throw missingProperty("published_from",
                    "published_from", reader)
            )
        }
        // A missing editable is filled in by the synthetic defaults constructor.
        val localConstructor: Constructor<ListUpdate.Selfie> = this.constructorRef
            ?: ListUpdate.Selfie::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                ZonedDateTime::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Required properties are still checked before the reflective call, so a missing id fails
        // the same way on both paths. The mask follows the four properties, and the trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(
            id ?: throw missingProperty("id", "id", reader),
            imageUrl ?: throw missingProperty("image_url", "image_url", reader),
            editable,
            publishedFrom ?: throw missingProperty("published_from", "published_from", reader),
            mask0,
            null
        )
    }

    /**
     * Writes editable even when it equals its default, so reading this output back always takes
     * the direct-constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: ListUpdate.Selfie?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("image_url")
        imageUrlAdapter.toJson(writer, value_.imageUrl)
        writer.name("editable")
        editableAdapter.toJson(writer, value_.editable)
        writer.name("published_from")
        publishedFromAdapter.toJson(writer, value_.publishedFrom)
        writer.endObject()
    }

    /**
     * The capacity of 39 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ListUpdate.Selfie").append(')')
    }
}
