package app.tracking.markers;

/**
 * String joins that the generated navigation actions use for their toString.
 */
public final class HashUtils {

    /** The device's push token, once the app has registered it with the chat SDK; empty before. */
    public static volatile String deviceToken = "";

    private HashUtils() {
    }

    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix followed by the number, as the recap download address is built (FragmentActionLambda kind 19). */
    public static String concat(String prefix, long value) {
        return prefix + value;
    }
}
