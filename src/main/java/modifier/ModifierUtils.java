package modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** materializeModifier(composer, modifier) under the invented name the decompiled layouts call (ModifierMaterializer). */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
