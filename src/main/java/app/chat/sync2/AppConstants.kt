package app.chat.sync2

import android.util.Log
import java.text.NumberFormat
import java.util.Currency

/**
 * Constants and log helpers of the Close channel SDK.
 */
object AppConstants {
    /** Extra debug logging of the SDK; off in the app. */
    const val DEVELOPMENT = false

    const val LOG_TAG = "CloseChannelSDK"

    /** The lowest android.util.Log level that the SDK's own log calls write. */
    @JvmField
    var logLevel: Int = Log.INFO

    fun log(message: String) {
        if (logLevel <= Log.INFO) Log.i(LOG_TAG, message)
    }

    fun log(throwable: Throwable) {
        Log.e(LOG_TAG, throwable.message, throwable)
    }

    /**
     * A price in cents in the given currency, e.g. 1250 and "EUR" give "€12.50" (in the default
     * locale's notation); an unknown currency code is shown after the amount.
     */
    fun formatPrice(priceInCents: Long, currencyCode: String?): String {
        val amount = priceInCents / 100.0
        val currency = currencyCode?.let { runCatching { Currency.getInstance(it) }.getOrNull() }
        if (currency == null) {
            return NumberFormat.getNumberInstance().apply { minimumFractionDigits = 2; maximumFractionDigits = 2 }
                .format(amount) + (currencyCode?.let { " $it" } ?: "")
        }
        return NumberFormat.getCurrencyInstance().apply { this.currency = currency }.format(amount)
    }

    /** Whether the app is a debuggable build (the chat analytics log nothing then). */
    @JvmStatic
    fun isDebug(context: android.content.Context): Boolean =
        (context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /** logLevel, by the name ClickListener reads it. */
    val level: Int get() = logLevel

    /** An error of the SDK's screens (the video viewer's playback failures), logged at error level. */
    @JvmStatic
    fun uiLogE(message: String) {
        if (logLevel <= Log.ERROR) Log.e(LOG_TAG, message)
    }
}
