package app.ui.util

import java.time.ZonedDateTime
import java.time.format.FormatStyle

/** Written new: the date in the given style, in the call form the start-number screen uses (date as argument). */
fun formatLocalizedDate(date: ZonedDateTime, style: FormatStyle): String = date.formatLocalizedDate(style)
