package modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** materializeModifier(composer, modifier) under the invented name the participant sheet's header calls (ModifierMaterializer). */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
