package app.logging

import timber.log.Timber

/**
 * The app's text log (missing from the sources; written from its callers): each call goes to
 * Timber at the level its name says, log at debug level.
 */
object AppLog {
    val logger = Logger()

    /** The same log under the other names its callers reach it by (AppLog.tree, AppLog.instance). */
    val tree get() = logger
    val instance get() = logger

    /** A caught exception, at error level (SharedUtils.runNetworkCall logs each failed call here). */
    fun logException(throwable: Throwable) = Timber.e(throwable)

    fun log(message: String) = Timber.d(message)
    fun debug(message: String) = Timber.d(message)
    fun info(message: String) = Timber.i(message)
    fun warn(message: String) = Timber.w(message)
    fun error(throwable: Throwable) = Timber.e(throwable)
    fun e(throwable: Throwable, message: String, vararg args: Any?) = Timber.e(throwable, message, *args)
    fun d(message: String) = Timber.d(message)

    class Logger {
        fun log(message: String) = Timber.d(message)
        fun debug(message: String) = Timber.d(message)
        fun info(message: String) = Timber.i(message)
        fun warn(message: String) = Timber.w(message)
        fun error(message: String) = Timber.e(message)
        fun error(throwable: Throwable) = Timber.e(throwable)
        fun error(throwable: Throwable, message: String) = Timber.e(throwable, message)
    }
}
