package app.dates

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads a date written as app.util9.formatDate writes it ("dd-MM-yyyy"); null when it does not
 * parse.
 */
fun parseDate(text: String): Date? = try {
    SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(text)
} catch (e: ParseException) {
    null
}
