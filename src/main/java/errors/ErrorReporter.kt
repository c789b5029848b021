package errors

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * The Facebook SDK's crash shield as the merged task bodies call it (app.task2.TaskRunnable): while
 * a class is flagged as crashing its work is skipped, and a throwable is reported against that
 * class instead of reaching the caller.
 */
object ErrorReporter {
    @JvmStatic
    fun isObjectCrashing(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)

    @JvmStatic
    fun handleThrowable(o: Any, th: Throwable) = CrashShieldHandler.handleThrowable(th, o)
}
