/*
 * Converts a LocalDate to and from an ISO offset date-time string, using UTC in both directions.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

internal class LocalDateAdapter {

    @FromJson
    fun fromJson(date: String?): LocalDate? {
        if (date == null) return null
        // The instant is moved to UTC before the date is taken, so a late-evening time at a
        // negative offset gives the next UTC day.
        return ZonedDateTime.parse(date, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            .withZoneSameInstant(ZoneOffset.UTC)
            .toLocalDate()
    }

    @ToJson
    fun toJson(date: LocalDate?): String? {
        // Writes the date as midnight at offset UTC.
        return date?.atStartOfDay(ZoneOffset.UTC)?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }
}
