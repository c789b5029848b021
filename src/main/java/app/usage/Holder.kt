package app.usage

import android.os.Build
import androidx.datastore.preferences.core.longPreferencesKey
import java.text.SimpleDateFormat
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * Firebase's heartbeat storage (firebase-common's HeartBeatInfoStorage in its DataStore form; the served
 * firebase-common 21.0.0 keeps heartbeats in SharedPreferences and its class is package-private), with the two
 * members its clean-up edit (app.screen.ActionDispatcher kind 11) reads: the count key and the day format.
 */
open class Holder {

    /** The UTC day of [millis] as yyyy-MM-dd, the form each heartbeat entry stores (as the library formats it). */
    open fun formatTime(millis: Long): String =
        if (Build.VERSION.SDK_INT >= 26) {
            Date(millis).toInstant().atOffset(ZoneOffset.UTC).toLocalDateTime().format(DateTimeFormatter.ISO_LOCAL_DATE)
        } else {
            SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(Date(millis))
        }

    companion object {
        /** The stored heartbeat count ("fire-count"). */
        @JvmField
        val counterKey = longPreferencesKey("fire-count")
    }
}
