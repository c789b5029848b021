package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.time.Duration

/** Durations on the wire: a number is milliseconds, a string an ISO-8601 duration ("PT1H2M3S"); written as milliseconds. */
internal class DurationAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): Duration? = when (reader.peek()) {
        JsonReader.Token.NULL -> reader.nextNull<Duration>()
        JsonReader.Token.STRING -> Duration.parse(reader.nextString())
        else -> Duration.ofMillis(reader.nextLong())
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: Duration?) {
        if (value == null) writer.nullValue() else writer.value(value.toMillis())
    }
}
