package ui.modifiers;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * The R8 size-modifier bucket {@code f2.f2_2} under the package some decompiled files import it from; each member
 * is the one of {@link f2.f2_2}.
 */
public final class f2_2 {
    private f2_2() {
    }

    /** modifier.fillMaxWidth(fraction) */
    public static Modifier c(Modifier modifier, float fraction) {
        return f2.f2_2.c(modifier, fraction);
    }

    /** modifier.size(size) */
    public static Modifier j(Modifier modifier, float size) {
        return f2.f2_2.j(modifier, size);
    }

    /** modifier.height(height) */
    public static Modifier d(Modifier modifier, float height) {
        return f2.f2_2.d(modifier, height);
    }

    /** modifier.width(width) */
    public static Modifier n(Modifier modifier, float width) {
        return f2.f2_2.n(modifier, width);
    }

    /** modifier.wrapContentSize(align) */
    public static Modifier q(Modifier modifier, Alignment align, int defaults) {
        return f2.f2_2.q(modifier, align, defaults);
    }

    /** Modifier.fillMaxSize() (f2.f2_2.c), the field some decompiled files read under this name. */
    public static final Modifier c = f2.f2_2.c;
}
