/*
 * Converts a TimetableItem to and from JSON, using race_id as the key for raceId. fromJson
 * collects the five values into nullable locals as keys arrive in any order. It then checks that
 * title, subtitle and race_id were supplied before building the item, and leaves time and icon
 * null when absent. toJson writes the five keys back in options order.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.time.ZonedDateTime
import com.squareup.moshi.JsonReader.Options

class TimetableItemJsonAdapter(moshi: Moshi) : JsonAdapter<TimetableItem>() {
    public val options: Options = Options.of(
            "title",
            "subtitle",
            "time",
            "icon",
            "race_id"
    )

    /**
     * Shared by title and subtitle, because both are non-null String fields.
     */
    public val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    public val timeAdapter: JsonAdapter<ZonedDateTime?> =
            moshi.adapter<ZonedDateTime?>(ZonedDateTime::class.java, emptySet(), "time")

    public val iconAdapter: JsonAdapter<Icon?> = moshi.adapter<Icon?>(Icon::class.java, emptySet(),
            "icon")

    /**
     * Fetched for the primitive int, but fromJson stores the result in a boxed Int? local so that
     * null can mean the key never appeared.
     */
    public val raceIdAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
            emptySet(), "race_id")

    override fun fromJson(reader: JsonReader): TimetableItem {
        reader.beginObject()
        var title: String? = null
        var subtitle: String? = null
        var time: ZonedDateTime? = null
        var icon: Icon? = null
        var raceId: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for title, subtitle or race_id throws unexpectedNull straight
                // away, while a missing key is only noticed after endObject.
                0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
                        "title", reader)
                1 -> subtitle = stringAdapter.fromJson(reader) ?: throw unexpectedNull("subtitle",
                        "subtitle", reader)
                // time and icon accept both a null and a missing key, ending as null in either
                // case.
                2 -> time = timeAdapter.fromJson(reader)
                3 -> icon = iconAdapter.fromJson(reader)
                4 -> raceId = raceIdAdapter.fromJson(reader) ?: throw unexpectedNull("race_id",
                        "race_id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required keys are checked in declaration order, so if both title and race_id are
        // missing, the error names title.
        reader.endObject()
        return TimetableItem(
            title = title ?: throw missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw missingProperty("subtitle", "subtitle", reader),
            time = time,
            icon = icon,
            raceId = raceId ?: throw missingProperty("race_id", "race_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TimetableItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("time")
        timeAdapter.toJson(writer, value_.time)
        writer.name("icon")
        iconAdapter.toJson(writer, value_.icon)
        writer.name("race_id")
        raceIdAdapter.toJson(writer, value_.raceId)
        writer.endObject()
    }

    public override fun toString(): String {
        // 35 = 21 for the prefix, 13 for "TimetableItem" and 1 for ')'.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("TimetableItem").append(')')
        }
    }
}
