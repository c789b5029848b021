/*
 * Converts a generic PagedCollection to and from JSON keyed "pagination" and "items", building the
 * items adapter from the single type argument it is given. fromJson records in a mask whether
 * items appeared. If it did, the normal constructor is used; otherwise the reflected defaults
 * constructor, cached after first use, fills in the empty list. toJson writes both keys each time.
 */
package nu.veldezo.shared.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class PagedCollectionJsonAdapter<T>(moshi: Moshi, types: Array<Type?>) :
    JsonAdapter<PagedCollection<T>>() {
    /**
     * Exactly one type argument, for T, is needed; types[0] below depends on it.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("pagination", "items")

    private val paginationAdapter: JsonAdapter<Pagination?> =
        moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    /**
     * The element type comes from types[0], so PagedCollection<Foo> gets a List<Foo> adapter.
     */
    private val itemsAdapter: JsonAdapter<List<T>> =
        moshi.adapter(
            newParameterizedType(MutableList::class.java, types[0]), emptySet(), "items"
        )

    override fun fromJson(reader: JsonReader): PagedCollection<T> {
        var pagination: Pagination? = null
        var items: List<T>? = null
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pagination = paginationAdapter.fromJson(reader)
                1 -> {
                    // A present but null items value is rejected; only an absent key gets the
                    // empty default.
                    items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "items", "items",
                        reader
                    )
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 1 (value 2) cleared is -3, meaning items was read.
        return if (mask0 == -3) {
            PagedCollection(
                pagination = pagination,
                items = items as List<T>
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef ?: (PagedCollection::class.java.getDeclaredConstructor(
                Pagination::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ) as Constructor<PagedCollection<T>>)
                .also { this.constructorRef = it }
            constructorRef.newInstance(pagination, items, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PagedCollection<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pagination")
        paginationAdapter.toJson(writer, value_.pagination)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    /**
     * Volatile so other threads see the cached constructor; concurrent first calls may each look
     * it up.
     */
    @Volatile
    private var constructorRef: Constructor<PagedCollection<T>>? = null

    override fun toString(): String =
        buildString(37) { append("GeneratedJsonAdapter(").append("PagedCollection").append(')') }
}
