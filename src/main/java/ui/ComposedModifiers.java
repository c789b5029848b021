package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** The decompiler's name for compose-ui's ComposedModifierKt. */
public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    /** composer.materializeModifier(modifier) (materialize): expands composed modifiers for the current composition. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
