/*
 * Converts a TimelineHeaderComponent.Counter to and from a JSON object holding a title string and
 * a date_time value. Both fields are required. fromJson scans the keys, stores each value by its
 * options index and builds the Counter only after endObject. toJson writes the two keys back in
 * the same order.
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

class TimelineHeaderComponent_CounterJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineHeaderComponent.Counter>() {
    public val options: Options = Options.of(
            "title",
            "date_time"
    )

    public val titleAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    /**
     * Resolved from the Moshi instance passed in, so that instance has to be able to handle
     * ZonedDateTime; the text form that is read and written is decided there.
     */
    public val dateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "date_time")

    override fun fromJson(reader: JsonReader): TimelineHeaderComponent.Counter {
        reader.beginObject()
        var title: String? = null
        var dateTime: ZonedDateTime? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
                        reader)
                // A null date_time throws at once, while a missing one throws missingProperty
                // below, once the object is read.
                1 -> dateTime = dateTimeAdapter.fromJson(reader) ?: throw unexpectedNull("date_time",
                        "date_time", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the presence checks, so the whole object has been consumed even
        // when a required key turns out to be missing.
        reader.endObject()
        return TimelineHeaderComponent.Counter(
            title = title ?: throw missingProperty("title", "title", reader),
            dateTime = dateTime ?: throw missingProperty("date_time", "date_time", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TimelineHeaderComponent.Counter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("date_time")
        dateTimeAdapter.toJson(writer, value_.dateTime)
        writer.endObject()
    }

    public override fun toString(): String {
        // 53 = 21 for the prefix, 31 for "TimelineHeaderComponent.Counter" and 1 for ')'.
        return buildString(53) {
            append("GeneratedJsonAdapter(").append("TimelineHeaderComponent.Counter").append(')')
        }
    }
}
