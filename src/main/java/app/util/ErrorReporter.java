package app.util;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/**
 * The Facebook SDK's crash shield (CrashShieldHandler) under the name the app's merged code uses:
 * an object that once threw is blocked, and its later throwables are handed to the shield.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static boolean isBlocked(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    public static void handle(Object o, Throwable t) {
        CrashShieldHandler.handleThrowable(t, o);
    }
}
