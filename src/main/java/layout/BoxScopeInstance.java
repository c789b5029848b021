package layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** The decompiler's name for foundation-layout's BoxScopeInstance, whose align the decompiled code calls. */
public final class BoxScopeInstance {
    public static final BoxScopeInstance instance = new BoxScopeInstance();

    private BoxScopeInstance() {
    }

    /** BoxScope's Modifier.align(alignment). */
    public Modifier align(Modifier modifier, Alignment alignment) {
        return androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
