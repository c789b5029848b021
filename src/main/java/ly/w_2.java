package ly;

import kotlin.text.StringsKt;

/**
 * R8 name {@code ly.w_2}: a static-merge bucket of kotlin.text (StringsKt__StringsJVMKt). {@code O0} =
 * String.startsWith(prefix, ignoreCase), {@code F0} = String.endsWith(suffix, ignoreCase), as SwitchCallable and the
 * chat analytics call them.
 */
public final class w_2 {
    private w_2() {
    }

    public static boolean O0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean F0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** P0 = String.toIntOrNull() (UserParams: the phone number's country code, added only when it parses). */
    public static Integer P0(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
