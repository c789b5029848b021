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
}
