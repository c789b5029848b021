package strings;

/**
 * String building helpers that the compiler's string templates became in the decompiled callers.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /** first + second + last, e.g. ('`', ".", "name") gives ".name`" (Room's column-name suffix match). */
    public static String joinWithChar(char last, String first, String second) {
        return first + second + last;
    }

    /** The number followed by the text, e.g. (42, ", ") gives "42, ". */
    public static String concat(int value, String text) {
        return value + text;
    }

    /** prefix + value + suffix, the toString of a data class with one long field. */
    public static String wrap(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
