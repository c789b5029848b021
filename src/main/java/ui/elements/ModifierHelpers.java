package ui.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * The name the decompiled recap card gives compose-ui's modifier materialization: the modifier with its composed
 * elements resolved in the given composition, as a layout node is given it.
 */
public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    /** ComposedModifierKt.materializeModifier(composer, modifier) */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
