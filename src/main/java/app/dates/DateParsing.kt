package app.dates

import java.util.Date

/**
 * The date parser under the name ActionDispatcher kind 20 calls it by (DateParsing.parseDate): a date as
 * the sign-up form writes it ("dd-MM-yyyy", see [app.dates.parseDate]); null when it does not parse.
 */
object DateParsing {
    @JvmStatic
    fun parseDate(text: String): Date? = app.dates.parseDate(text)
}
