package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Composer.materializeModifier (ComposedModifierKt) under the name the decompiled composables call it by:
 * resolves a modifier's composed elements before it is set on a layout node.
 */
public final class ModifierCompose {
    private ModifierCompose() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
