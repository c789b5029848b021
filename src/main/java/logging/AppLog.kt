package logging

import timber.log.Timber

/**
 * The app's log as the callers that import it from this package use it (missing from the sources;
 * written from those callers): messages go to Timber at debug level, errors and exceptions at error
 * level. The callers reach it under several names (shared, instance, tree, logger), each this same
 * log.
 */
object AppLog {
    val shared: AppLog
        get() = this

    val instance: AppLog
        get() = this

    val tree: AppLog
        get() = this

    val logger: AppLog
        get() = this

    fun log(message: String) = Timber.d(message)

    fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

    fun warn(message: String) = Timber.w(message)

    fun logMessage(message: String, vararg args: Any?) = Timber.d(message, *args)

    fun error(throwable: Throwable) = Timber.e(throwable)

    fun error(throwable: Throwable, message: String) = Timber.e(throwable, message)

    fun exception(throwable: Throwable) = Timber.e(throwable)

    fun logException(throwable: Throwable) = Timber.e(throwable)

    fun error(message: String) = Timber.e(message)
}
