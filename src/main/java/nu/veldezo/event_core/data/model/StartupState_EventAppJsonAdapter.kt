/*
 * Converts StartupState.EventApp to and from a JSON object whose only recognised key, event, is
 * handled by Moshi's Event adapter.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options

class StartupState_EventAppJsonAdapter(moshi: Moshi) : JsonAdapter<StartupState.EventApp>() {
    private val options = Options.of("event")
    private val eventAdapter = moshi.adapter<Event>(Event::class.java, emptySet(), "event")
    override fun fromJson(reader: JsonReader): StartupState.EventApp {
        reader.beginObject()
        var event: Event? = null
        while (reader.hasNext()) {
            // Names other than event are skipped together with their values, so extra keys do not
            // fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null event throws unexpectedNull here; a missing key throws
                // missingProperty at construction, so event is never null.
                0 -> event = eventAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("event", "event",
                        reader)
            }
        }
        reader.endObject()

        return StartupState.EventApp(
            event = event ?: throw Util.missingProperty("event", "event", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: StartupState.EventApp?
    ) {
        // Null input is rejected instead of being written as JSON null; callers wanting null
        // output wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event")
        eventAdapter.toJson(writer, value_.event)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StartupState.EventApp)"
}
