package app.ui.util

import java.time.ZonedDateTime

/** The date in the pattern, as MainActivity and AppHelpers call it (pattern first). */
fun formatWithPattern(pattern: String, date: ZonedDateTime): String = date.formatWithPattern(pattern)
