/*
 * Converts Pagination objects to and from JSON objects with six keys, all of which must be present
 * and non-null. Reading matches each key against a fixed option table by index and keeps each
 * value in a nullable local. Pagination is built only after the object is closed, and any key that
 * never appeared raises an error. Writing emits all six keys in a fixed order through the same Int
 * and Links adapters. Keys outside the table are skipped.
 */
package nu.veldezo.shared.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PaginationJsonAdapter(moshi: Moshi) : JsonAdapter<Pagination>() {
    /**
     * The position of each name here is the index matched in fromJson's when branches (0 is total,
     * 5 is links), so a new key must be appended and given a branch with the same index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "total", "count", "per_page",
        "current_page", "total_pages", "links"
    )
    /**
     * One Int adapter serves all five integer fields, because they share the same type and null
     * rule.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "total"
    )
    private val linksAdapter: JsonAdapter<Links> = moshi.adapter(
        Links::class.java, emptySet(),
        "links"
    )

    /**
     * A repeated key overwrites the earlier value, so {"total":10,"total":12} yields 12. A key
     * given as null throws at once, while an absent key throws only at construction. Kotlin
     * evaluates the arguments in order, so input with only "total" reports "count" as the missing
     * property first.
     */
    override fun fromJson(reader: JsonReader): Pagination {
        reader.beginObject()
        var total: Int? = null
        var count: Int? = null
        var perPage: Int? = null
        var currentPage: Int? = null
        var totalPages: Int? = null
        var links: Links? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> total = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "total", "total",
                        reader
                    )
                1 -> count = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "count", "count",
                        reader
                    )
                2 -> perPage = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "per_page", "per_page",
                        reader
                    )
                3 -> currentPage = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "current_page", "current_page",
                        reader
                    )
                4 -> totalPages = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "total_pages", "total_pages",
                        reader
                    )
                5 -> links = linksAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "links", "links",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After skipName the value must also be consumed, or the next selectName would
                    // land on the value instead of a name.
                    reader.skipValue()
                }
                else -> Unit
            }
        }
        // The object is closed before the presence checks, so a missing-property error is raised
        // with the whole object already read.
        reader.endObject()
        return Pagination(
            total = total ?: throw missingProperty(
                "total",
                "total",
                reader
            ),
            count = count ?: throw missingProperty(
                "count",
                "count",
                reader
            ),
            perPage = perPage ?: throw missingProperty(
                "per_page", "per_page",
                reader
            ),
            currentPage = currentPage ?: throw missingProperty(
                "current_page",
                "current_page", reader
            ),
            totalPages = totalPages ?: throw missingProperty(
                "total_pages",
                "total_pages", reader
            ),
            links = links ?: throw missingProperty(
                "links", "links",
                reader
            )
        )
    }

    /**
     * The key names written match those read in fromJson, so output read back in yields an equal
     * Pagination.
     */
    override fun toJson(writer: JsonWriter, value_: Pagination?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("per_page")
        intAdapter.toJson(writer, value_.perPage)
        writer.name("current_page")
        intAdapter.toJson(writer, value_.currentPage)
        writer.name("total_pages")
        intAdapter.toJson(writer, value_.totalPages)
        writer.name("links")
        linksAdapter.toJson(writer, value_.links)
        writer.endObject()
    }

    /**
     * The buffer size 32 matches the text exactly: 21 characters for "GeneratedJsonAdapter(", 10
     * for "Pagination" and 1 for ")".
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Pagination")
        append(')')
    }
}
