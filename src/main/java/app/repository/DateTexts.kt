package app.repository

import java.time.ZonedDateTime
import app.ui.util.formatUtcWithPattern as formatUtc

/** The time in UTC as the pattern writes it, called the way the weather fetch task calls it (pattern first). */
fun formatUtcWithPattern(pattern: String, time: ZonedDateTime): String = time.formatUtc(pattern)
