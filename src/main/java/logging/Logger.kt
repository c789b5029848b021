package logging

import android.util.Log
import io.github.jan.supabase.logging.LogLevel
import timber.log.Timber

/**
 * A tagged logger with a level, as the Supabase setup of the app builds it (app.supabase: one
 * logger per tag, starting at INFO), and the app's log under the name [tree] that other callers use
 * (declared nowhere in the sources; written from those callers). Messages go to Timber under the tag.
 */
class Logger(@JvmField val level: LogLevel?, @JvmField val tag: String) {

    fun log(level: LogLevel, throwable: Throwable?, message: String) {
        val priority = when (level) {
            LogLevel.DEBUG -> Log.DEBUG
            LogLevel.INFO -> Log.INFO
            LogLevel.WARNING -> Log.WARN
            LogLevel.ERROR -> Log.ERROR
            LogLevel.NONE -> return
        }
        Timber.tag(tag).log(priority, throwable, message)
    }

    companion object {
        @JvmStatic
        val tree: AppLog
            get() = AppLog
    }
}
