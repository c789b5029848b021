package dates

import java.time.ZonedDateTime

/** The date-to-preference conversion app.startup.GpsPopupClickListener stores: a time as epoch milliseconds. */
object DateConverter {
    @JvmStatic
    fun toTimestamp(time: ZonedDateTime): Long = time.toInstant().toEpochMilli()
}
