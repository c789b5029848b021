package layouts;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import app.obf.Mangled;
import java.lang.invoke.MethodHandle;

/** Invented name of the decompiled sources for foundation-layout's size modifiers (SizeKt). */
public final class Sizes {
    private static final MethodHandle SIZE = Mangled.find(SizeKt.class, "size-3ABfNKs", Modifier.class, float.class);

    private Sizes() {
    }

    /** {@code modifier.size(dp.dp)}. */
    public static Modifier withSize(Modifier modifier, int dp) {
        return (Modifier) Mangled.call(SIZE, modifier, (float) dp);
    }
}
