package androidx.compose.material;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.obf.Mangled;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function3;

/**
 * R8 name {@code androidx.compose.material.f0_2}: material's app-bar file (AppBarKt); b is
 * TopAppBar(modifier, backgroundColor, contentColor, elevation, contentPadding, content) as R8 left it, without a
 * defaults mask: a contentColor of 0 (no colour given) and a null contentPadding take the library's defaults.
 */
public final class f0_2 {
    private static final MethodHandle TOP_APP_BAR = Mangled.find(AppBarKt.class, "TopAppBar-HsRjFd4", Modifier.class,
            long.class, long.class, float.class, PaddingValues.class, Function3.class, Composer.class, int.class,
            int.class);

    private f0_2() {
    }

    public static void b(Modifier modifier, long backgroundColor, long contentColor, float elevation,
            PaddingValues contentPadding, Function3 content, Composer composer, int changed) {
        int defaults = (contentColor == 0L ? 4 : 0) | (contentPadding == null ? 16 : 0);
        Mangled.call(TOP_APP_BAR, modifier, backgroundColor, contentColor, elevation, contentPadding, content, composer,
                changed, defaults);
    }
}
