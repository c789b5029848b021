package tf;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/**
 * The Facebook SDK's crash shield (CrashShieldHandler) under the names one merged class of the app uses:
 * an object that once threw is disabled, and its later throwables are reported to the shield.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static boolean isDisabled(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    public static void report(Object o, Throwable t) {
        CrashShieldHandler.handleThrowable(t, o);
    }
}
