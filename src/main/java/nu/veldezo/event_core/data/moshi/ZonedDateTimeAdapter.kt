package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Converts API [ZonedDateTime] into ISO-8601 date strings and parses incoming values back into [ZonedDateTime] (in UTC).
 */
class ZonedDateTimeAdapter {
    @FromJson
    fun fromJson(value: String?): ZonedDateTime? {
        // A value with an offset of +02:00 becomes the same instant at Z, and the original offset
        // is not kept.
        return value?.let { dateString ->
            ZonedDateTime.parse(dateString, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                .withZoneSameInstant(ZoneOffset.UTC)
        }
    }

    @ToJson
    fun toJson(time: ZonedDateTime?): String? {
        // Output always carries the Z offset, so a written value reads back as an equal value.
        return time?.withZoneSameInstant(ZoneOffset.UTC)?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }
}
