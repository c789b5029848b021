package safety

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * The Facebook SDK's crash shield (CrashShieldHandler) under the names tasks.BackgroundTask calls it by: while an
 * object or class is flagged as crashing its work is skipped, and a caught throwable is handed to the shield.
 */
object ErrorReporter {
    @JvmStatic
    fun isCrashing(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)

    @JvmStatic
    fun handle(o: Any, th: Throwable) = CrashShieldHandler.handleThrowable(th, o)
}
