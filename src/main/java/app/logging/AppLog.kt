package app.logging

import timber.log.Timber

/**
 * The app's text log (missing from the sources; written from its callers): each call goes to
 * Timber at the level its name says, log at debug level.
 */
object AppLog {
    val logger = Logger()

    class Logger {
        fun log(message: String) = Timber.d(message)
        fun debug(message: String) = Timber.d(message)
        fun info(message: String) = Timber.i(message)
        fun warn(message: String) = Timber.w(message)
        fun error(message: String) = Timber.e(message)
        fun error(throwable: Throwable) = Timber.e(throwable)
    }
}
