package f2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.obf.Mangled;
import java.lang.invoke.MethodHandle;

/**
 * R8 name {@code f2.f2_2}: an R8 static-merge bucket of compose foundation-layout size modifiers (SizeKt):
 * fillMaxWidth, size, height, width, wrapContentSize. Sizes are in dp.
 */
public final class f2_2 {
    private f2_2() {
    }

    private static final MethodHandle SIZE = Mangled.find(SizeKt.class, "size-3ABfNKs", Modifier.class, float.class);
    private static final MethodHandle HEIGHT = Mangled.find(SizeKt.class, "height-3ABfNKs", Modifier.class, float.class);
    private static final MethodHandle WIDTH = Mangled.find(SizeKt.class, "width-3ABfNKs", Modifier.class, float.class);
    private static final MethodHandle HEIGHT_IN = Mangled.find(SizeKt.class, "heightIn-VpY3zN4$default", Modifier.class,
            float.class, float.class, int.class, Object.class);

    /** modifier.fillMaxWidth(fraction) */
    public static Modifier c(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /** modifier.size(size) */
    public static Modifier j(Modifier modifier, float size) {
        return (Modifier) Mangled.call(SIZE, modifier, size);
    }

    /** modifier.height(height) */
    public static Modifier d(Modifier modifier, float height) {
        return (Modifier) Mangled.call(HEIGHT, modifier, height);
    }

    /** modifier.width(width) */
    public static Modifier n(Modifier modifier, float width) {
        return (Modifier) Mangled.call(WIDTH, modifier, width);
    }

    /**
     * modifier.heightIn(min, max) with the caller's default mask (bit 2: no maximum), as the learn-more shortcut
     * rows (ShortcutPagerContent kind 1) keep every row at least as tall as the tallest one measured
     */
    public static Modifier f(Modifier modifier, float min, float max, int defaults) {
        return (Modifier) Mangled.call(HEIGHT_IN, modifier, min, max, defaults, null);
    }

    /** modifier.wrapContentSize(align, unbounded) with the caller's default mask (bit 2: unbounded = false) */
    public static Modifier q(Modifier modifier, Alignment align, int defaults) {
        return SizeKt.wrapContentSize(modifier, align, false);
    }

    /**
     * Modifier.fillMaxSize() (the library's FillWholeMaxSize; guessed from the declaration order of
     * SizeKt's fill modifiers, a..c: max width, max height, max size), as PulsarIconContent and
     * ScreenContent read it.
     */
    public static final Modifier c = SizeKt.fillMaxSize(Modifier.Companion, 1f);
}
