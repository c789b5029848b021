/*
 * Holds a modifier, a label and a size. When invoked with a Composer, it passes them to e_2.c
 * together with a freshly built changed mask; the Integer argument is checked but never read.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class BadgeLambda implements Function2 {
    public final Modifier icon;
    public final String label;
    public final float size;

    public BadgeLambda(Modifier icon, String label, float size, int unused) {
        this.icon = icon;
        this.label = label;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The constant 1 is the only input, so every call builds the same mask whatever the caller
        // passed.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        com.bumptech.glide.e_2.c(icon, label, size, composer, changed);
        return Unit.INSTANCE;
    }
}
