package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Invented name of the decompiled sources for compose ui's materializeModifier (a node's modifier as set on it). */
public final class ModifierResolver {
    private ModifierResolver() {
    }

    public static Modifier resolve(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
