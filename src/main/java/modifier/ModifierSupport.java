package modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Compose ui's modifier materialization under the invented name some decompiled composables call it by. */
public final class ModifierSupport {
    private ModifierSupport() {
    }

    /** ComposedModifierKt.materializeModifier(composer, modifier): the modifier as a layout node is given it. */
    public static Modifier resolve(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
