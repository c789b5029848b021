package androidx.compose.material;

import androidx.compose.runtime.Composer;
import app.obf.Mangled;
import java.lang.invoke.MethodHandle;

/**
 * R8 name {@code androidx.compose.material.g0_2}: compose-material's ButtonDefaults, static side. R8 dropped the
 * colour parameters the app never set (contentColor, disabledContentColor); the callers' masks keep the library's
 * layout, so they are passed on unchanged and the dropped colours stay at their defaults.
 */
public final class g0_2 {
    private g0_2() {
    }

    private static final MethodHandle BUTTON_COLORS = Mangled.find(ButtonDefaults.class, "buttonColors-ro_MJ88",
            long.class, long.class, long.class, long.class, Composer.class, int.class, int.class);

    /** ButtonDefaults.buttonColors(backgroundColor, disabledBackgroundColor = ...) */
    public static ButtonColors a(long backgroundColor, long disabledBackgroundColor, Composer composer, int changed,
            int defaults) {
        return (ButtonColors) Mangled.call(BUTTON_COLORS, ButtonDefaults.INSTANCE, backgroundColor, 0L,
                disabledBackgroundColor, 0L, composer, changed, defaults | 2 | 8);
    }
}
