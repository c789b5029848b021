package crashshield

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * The Facebook SDK's CrashShieldHandler under the name the decompiled code calls it by: a class that once threw is
 * marked crashing and its shielded methods then do nothing; report passes a caught throwable on to it.
 */
object ErrorReporter {
    @JvmStatic
    fun isDisabled(owner: Any): Boolean = CrashShieldHandler.isObjectCrashing(owner)

    @JvmStatic
    fun report(owner: Any, throwable: Throwable) = CrashShieldHandler.handleThrowable(throwable, owner)
}
