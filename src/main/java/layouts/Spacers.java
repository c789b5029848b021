package layouts;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Invented name of the decompiled sources for foundation-layout's Spacer composable. */
public final class Spacers {
    private Spacers() {
    }

    /** {@code Spacer(modifier)}. */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
