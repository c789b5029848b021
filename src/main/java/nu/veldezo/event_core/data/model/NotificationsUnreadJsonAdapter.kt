/*
 * Converts NotificationsUnread to and from a JSON object with one "count" field. fromJson walks
 * the object's names, keeps count, skips every other field, then builds the model. toJson writes
 * that one field through the same Int adapter.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options

class NotificationsUnreadJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationsUnread>() {

    private val options: Options = Options.of("count")

    private val countAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet<Annotation>(),
        "count",
    )

    override fun fromJson(reader: JsonReader): NotificationsUnread {
        var countValue: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName gives 0 for "count" and -1 for any other name. Unknown fields are skipped
            // along with their values. If count repeats, the last value wins.
            when (reader.selectName(options)) {
                0 -> countValue = countAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("count", "count", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A JSON null for count throws at once. A missing key leaves countValue null and throws
        // here instead.
        return NotificationsUnread(
            count = countValue ?: throw Util.missingProperty("count", "count", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationsUnread?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        countAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NotificationsUnread)"
}
