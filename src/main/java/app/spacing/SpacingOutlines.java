package app.spacing;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.obf.Mangled;
import java.lang.invoke.MethodHandle;

/**
 * Written new (declared nowhere; shape from its caller, the race-recap card): the modifier of a full-width line set
 * {@code top} dp below what precedes it: modifier.padding(top = top.dp).fillMaxWidth(fraction). The composer
 * and the second modifier the caller passes are not needed to build it.
 */
public final class SpacingOutlines {
    private SpacingOutlines() {
    }

    private static final MethodHandle PADDING = Mangled.find(PaddingKt.class, "padding-qDBjuR0$default", Modifier.class,
            float.class, float.class, float.class, float.class, int.class, Object.class);

    public static Modifier spacedFullWidth(Modifier modifier, int top, Composer composer, Modifier unused, float fraction) {
        Modifier padded = (Modifier) Mangled.call(PADDING, modifier, 0f, (float) top, 0f, 0f, 13, null);
        return SizeKt.fillMaxWidth(padded, fraction);
    }
}
