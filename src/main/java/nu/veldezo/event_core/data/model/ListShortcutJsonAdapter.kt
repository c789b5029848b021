/*
 * Reads and writes ListShortcut as a JSON object, handing each field to an adapter obtained from
 * the supplied Moshi instance. fromJson collects the fields into nullable locals in whatever key
 * order they arrive, then requires id and type before constructing the result. toJson writes all
 * six keys in declaration order. Each name's index in options is what selectName returns, so the
 * list and the when branches must change together.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class ListShortcutJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListShortcut>() {

    private val options: Options = Options.of(
        "id",
        "icon",
        "type",
        "title",
        "subtitle",
        "url",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val iconAdapter: JsonAdapter<Icon?> = moshi.adapter(Icon::class.java, emptySet(), "icon")
    /**
     * stringAdapter serves only the required type field, while nullableStringAdapter serves title,
     * subtitle and url. Both are fetched for String and differ only in their declared nullability.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): ListShortcut {
        reader.beginObject()

        var id: Long? = null
        var icon: Icon? = null
        var type: String? = null
        var title: String? = null
        var subtitle: String? = null
        var url: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for id or type throws unexpectedNull at once. A key that is missing
                // entirely is caught only after the loop.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> icon = iconAdapter.fromJson(reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> subtitle = nullableStringAdapter.fromJson(reader)
                5 -> url = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // With input {"id": 7, "type": "custom"}, both checks pass and the result has icon, title,
        // subtitle and url all null. If "type" is dropped from that input instead, the check below
        // throws missingProperty.
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (type == null) throw Util.missingProperty("type", "type", reader)

        return ListShortcut(
            id = id,
            icon = icon,
            type = type,
            title = title,
            subtitle = subtitle,
            url = url,
        )
    }

    override fun toJson(writer: JsonWriter, value: ListShortcut?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("icon")
        iconAdapter.toJson(writer, value.icon)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ListShortcut)"
}
