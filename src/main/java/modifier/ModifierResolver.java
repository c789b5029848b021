package modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Another invented name for Composer.materializeModifier (ComposedModifierKt), as {@link ModifierMaterializer}. */
public final class ModifierResolver {
    private ModifierResolver() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
