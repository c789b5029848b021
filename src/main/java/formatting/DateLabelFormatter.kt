package formatting

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Date labels as one R8-merged formatter (declared nowhere in the sources; written from EventFilterAdapter): kind 22
 * writes a date range's end as a medium date in the device's language; other kinds do the same.
 */
class DateLabelFormatter(val kind: Int) : (ZonedDateTime) -> CharSequence {
    override fun invoke(date: ZonedDateTime): CharSequence = date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
}
