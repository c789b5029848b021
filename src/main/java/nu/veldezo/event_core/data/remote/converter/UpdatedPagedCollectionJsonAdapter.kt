/*
 * Reads and writes UpdatedPagedCollection objects with "pagination" and "items" keys. The item
 * adapter is built from the single type argument given at construction. When items is present, the
 * primary constructor is called. When items is absent, the Kotlin default-arguments constructor is
 * found by reflection, cached, and invoked with a bit mask so that items falls back to its
 * declared default.
 */
package nu.veldezo.event_core.data.remote.converter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import nu.veldezo.shared.data.model.Pagination
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class UpdatedPagedCollectionJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<UpdatedPagedCollection<T>>() {

    init {
        // Exactly one type argument is required because only types[0] builds the List<T> adapter.
        // Zero or two arguments fail with IllegalArgumentException.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "pagination",
        "items"
    )
    private val nullableDateAdapter: JsonAdapter<Pagination?> =
        moshi.adapter(Pagination::class.java, emptySet(), "pagination")
    private val itemsAdapter: JsonAdapter<List<T>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, types[0]),
            emptySet(),
            "items"
        )

    @Volatile
    private var constructorRef: Constructor<UpdatedPagedCollection<T>>? = null

    override fun fromJson(reader: JsonReader): UpdatedPagedCollection<T> {
        var pagination: Pagination? = null
        var items: List<T> = emptyList()
        // This is the default-argument mask. -1 sets every bit, so each parameter that declares a
        // default uses it. -3 (binary ...11111101) clears bit 1, which marks items as supplied.
        var maskResult = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> pagination = nullableDateAdapter.fromJson(reader)

                1 -> {
                    // An explicit JSON null for items throws JsonDataException instead of falling
                    // back to the empty default.
                    items = itemsAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "items", "items", reader
                    )
                    maskResult = -3
                }
            }
        }
        reader.endObject()
        if (maskResult == -3) {
            return UpdatedPagedCollection(
                pagination = pagination, items = items
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructorResult = constructorRef ?: (UpdatedPagedCollection::class
                .java.getDeclaredConstructor(
                    Pagination::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ) as Constructor<UpdatedPagedCollection<T>>).also {
                    constructorRef = it
                }
            // The items local passed here is ignored because its mask bit is set. The trailing
            // null fills the marker parameter.
            return constructorResult.newInstance(
                pagination, items, maskResult, null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: UpdatedPagedCollection<T>?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        nullableDateAdapter.toJson(writer, value.pagination)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("UpdatedPagedCollection").append(')')
    }
}
