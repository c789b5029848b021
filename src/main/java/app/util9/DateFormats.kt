package app.util9

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The date in the given pattern (DateTimeFormatter letters; quoted text is literal), in the date's own zone
 * (app.tracking.TrackingMapAction formats today's midnight so).
 */
fun formatDate(pattern: String, date: ZonedDateTime): String = date.format(DateTimeFormatter.ofPattern(pattern))
