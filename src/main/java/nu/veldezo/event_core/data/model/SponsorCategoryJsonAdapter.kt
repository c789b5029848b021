/*
 * Converts SponsorCategory to and from JSON with id, title, items and description. The item list
 * is parsed through the adapter Moshi resolves for List<Sponsor>. fromJson passes every argument
 * to the constructor, so the data-class defaults are never used; the adapter repeats them itself,
 * giving id 0 and an empty list when those keys are absent. An explicit null for id or items
 * fails, while title and description may be null or missing.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.`internal`.Util.unexpectedNull

class SponsorCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SponsorCategory>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "items",
        "description"
    )

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "id"
    )

    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    /**
     * Each element is parsed by the adapter Moshi finds for Sponsor. A single sponsor without
     * image_url therefore makes the whole category fail.
     */
    private val itemsAdapter: JsonAdapter<List<Sponsor>> = moshi.adapter(
        newParameterizedType(
            List::class.java,
            Sponsor::class.java
        ),
        emptySet(),
        "items"
    )

    override fun fromJson(reader: JsonReader): SponsorCategory {
        // Starts at 0 rather than null, so a missing id yields 0 instead of an error; only an
        // explicit null throws.
        var id: Long = 0
        var title: String? = null
        var items: List<Sponsor>? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                1 -> title = titleAdapter.fromJson(reader)
                2 -> items = itemsAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "items",
                        "items",
                        reader
                    )
                // Reuses the title adapter because both fields are nullable strings.
                3 -> description = titleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SponsorCategory(
            id = id,
            title = title,
            items = items ?: emptyList(),
            description = description
        )
    }

    /**
     * items is never null here, so it is always written as a JSON array, possibly empty, and id
     * always as a number.
     */
    override fun toJson(writer: JsonWriter, value_: SponsorCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.name("description")
        titleAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(SponsorCategory)") }
}
