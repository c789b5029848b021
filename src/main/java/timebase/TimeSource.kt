package timebase

import org.joda.time.DateTimeUtils

/**
 * Joda-Time's current-millis provider as app.util4.ConverterBase reads it. Joda keeps the installed provider in a private
 * field, so this answers Joda's public DateTimeUtils.currentTimeMillis(), which reads that provider.
 */
object TimeSource {
    val millisProvider: DateTimeUtils.MillisProvider = DateTimeUtils.MillisProvider { DateTimeUtils.currentTimeMillis() }
}
