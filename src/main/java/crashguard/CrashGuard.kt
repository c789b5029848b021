package crashguard

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * The decompiler's name for the Facebook SDK's crash shield (CrashShieldHandler), which the SDK's own code in
 * the merged classes calls around its work: an object flagged as crashing is skipped from then on.
 */
object CrashGuard {
    @JvmStatic
    fun isObjectCrashing(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)

    /** Records [t] thrown by [o]'s code (CrashShieldHandler.handleThrowable(t, o)). */
    @JvmStatic
    fun handleThrowable(o: Any, t: Throwable) = CrashShieldHandler.handleThrowable(t, o)
}
