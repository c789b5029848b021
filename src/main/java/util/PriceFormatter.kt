package util

import java.text.NumberFormat
import java.util.Currency

/** Formats a price in cents with its currency code (for example 500 and "EUR" as €5.00); without a known currency the amount alone. */
object PriceFormatter {

    @JvmStatic
    fun format(amountInCents: Int?, currency: String?): String {
        val amount = (amountInCents ?: 0) / 100.0
        val format = NumberFormat.getCurrencyInstance()
        val known = currency?.let { runCatching { Currency.getInstance(it) }.getOrNull() }
        if (known != null) {
            format.currency = known
        } else {
            return NumberFormat.getNumberInstance().apply { minimumFractionDigits = 2; maximumFractionDigits = 2 }.format(amount)
        }
        return format.format(amount)
    }

    /** The same for a price kept as a long (the chat's shop products). */
    @JvmStatic
    fun format(amountInCents: Long?, currency: String?): String = format(amountInCents?.toInt(), currency)
}
