package app.support2;

import android.util.Log;

/**
 * Written new (declared nowhere): the app's tagged debug log as StringHelpers.logWithTag calls it
 * (tag first, then the message).
 */
public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
