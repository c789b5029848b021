package ui.modifiers;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * The decompiler's name for foundation-layout's BoxScopeInstance (the scope of a Box's content), whose align and
 * matchParentSize the decompiled recap screen calls.
 */
public final class ModifierDefaults implements BoxScope {
    public static final ModifierDefaults instance = new ModifierDefaults();

    private ModifierDefaults() {
    }

    /** BoxScope's Modifier.align(alignment). */
    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /** BoxScope's Modifier.matchParentSize(). */
    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }
}
