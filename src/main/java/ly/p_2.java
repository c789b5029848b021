package ly;

import kotlin.text.StringsKt;

/**
 * R8 name {@code ly.p_2}: a static-merge bucket of kotlin.text (StringsKt__StringsKt). {@code n1} =
 * String.removeSuffix(suffix); {@code d1} = CharSequence.indexOf(string, startIndex, ignoreCase) with Kotlin's
 * default-argument mask (bit 2: startIndex left at 0, bit 4: ignoreCase left at false).
 */
public final class p_2 {
    private p_2() {
    }

    public static String n1(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static int d1(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }
}
