/*
 * Converts between JSON objects and PurchaseProduct for Moshi. readFromJson requires both id and
 * title, skips unknown keys, and throws on a null or absent value. writeToJson writes id, then
 * title.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * GeneratedJsonAdapter(PurchaseProduct)
 * ```
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
class PurchaseProductJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseProduct>() {
    /**
     * Index 0 is id and index 1 is title; selectName yields these values for the when branches
     * below.
     */
    private val options = JsonReader.Options.of("id", "title")

    private val idAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val titleAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    private fun readFromJson(reader: JsonReader): PurchaseProduct {
        var id: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null id or title stops reading at once and leaves the reader inside the
                // object.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"title":"Gold"}, the loop ends with id still null, so this throws a
        // missing-property error for id.
        return PurchaseProduct(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    private fun writeToJson(writer: JsonWriter, value_: PurchaseProduct?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * Declared nullable to fit JsonAdapter, but readFromJson never returns null; it either yields
     * a product or throws.
     */
    override fun fromJson(reader: JsonReader): PurchaseProduct? = readFromJson(reader)
    override fun toJson(writer: JsonWriter, value_: PurchaseProduct?) = writeToJson(writer, value_)

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(PurchaseProduct)") }
}
