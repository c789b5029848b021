package app.tracking.markers;

/**
 * String joins that the generated navigation actions use for their toString.
 */
public final class HashUtils {

    private HashUtils() {
    }

    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
