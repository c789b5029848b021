package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.obf.Mangled;
import java.lang.invoke.MethodHandle;

/** R8 name {@code androidx.compose.material.t0_2}: the library's {@code ColorsKt} (material Colors.kt). */
public final class t0_2 {
    private t0_2() {
    }

    /** LocalColors */
    public static final ProvidableCompositionLocal<Colors> a = ColorsKt.getLocalColors();

    private static final MethodHandle CONTENT_COLOR_FOR =
            Mangled.find(ColorsKt.class, "contentColorFor-ek8zF_U", long.class, Composer.class, int.class);

    /** contentColorFor(backgroundColor) */
    public static long b(long backgroundColor, Composer composer) {
        return (Long) Mangled.call(CONTENT_COLOR_FOR, backgroundColor, composer, 0);
    }

    private static final MethodHandle LIGHT_COLORS_DEFAULT = Mangled.find(ColorsKt.class, "lightColors-2qZNXz8$default",
            long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class,
            long.class, long.class, long.class, int.class, Object.class);

    /**
     * lightColors(primary, primaryVariant, secondary, secondaryVariant, background, surface, error, onPrimary, ...)
     * with R8's default mask: a set bit leaves that slot (and the four on-colours R8 dropped) at the library's value.
     */
    public static Colors c(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, int mask) {
        return (Colors) Mangled.call(LIGHT_COLORS_DEFAULT, p0, p1, p2, p3, p4, p5, p6, p7, 0L, 0L, 0L, 0L,
                mask | 0xf00, null);
    }
}
