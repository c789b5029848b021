package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.obf.Mangled;
import java.lang.invoke.MethodHandle;

/**
 * R8 name {@code androidx.compose.material.j4_2}: the library's {@code ProgressIndicatorKt} (material
 * ProgressIndicator.kt), called with the composer and the $changed/$default masks. R8 reordered the
 * parameters of the indeterminate spinner (b) and dropped the stroke cap and masks of the determinate one
 * (a), which the app always left at their defaults.
 */
public final class j4_2 {
    private j4_2() {
    }

    private static final MethodHandle CIRCULAR_DETERMINATE = Mangled.find(ProgressIndicatorKt.class,
            "CircularProgressIndicator-DUhRLBM", float.class, Modifier.class, long.class, float.class, long.class,
            int.class, Composer.class, int.class, int.class);
    private static final MethodHandle CIRCULAR_INDETERMINATE = Mangled.find(ProgressIndicatorKt.class,
            "CircularProgressIndicator-LxG7B9w", Modifier.class, long.class, float.class, long.class, int.class,
            Composer.class, int.class, int.class);

    /** CircularProgressIndicator(progress, modifier, color, strokeWidth, backgroundColor), default stroke cap. */
    public static void a(float progress, Modifier modifier, long color, float strokeWidth, long backgroundColor,
            Composer composer, int changed) {
        // Bit 5 of the default mask: strokeCap (parameter 5) takes its default.
        Mangled.call(CIRCULAR_DETERMINATE, progress, modifier, color, strokeWidth, backgroundColor, 0, composer,
                changed, 1 << 5);
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap), the spinner. */
    public static void b(float strokeWidth, int strokeCap, int changed, int defaults, long color, long backgroundColor,
            Composer composer, Modifier modifier) {
        Mangled.call(CIRCULAR_INDETERMINATE, modifier, color, strokeWidth, backgroundColor, strokeCap, composer,
                changed, defaults);
    }
}
